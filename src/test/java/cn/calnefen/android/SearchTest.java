/*
 * Exercises the record search screen end to end: each test starts from a fresh
 * SearchRecordActivity, fills the start and end fields through their date dialogs, presses search
 * and inspects the result activity that the click starts. The helpers share that one activity
 * instance, so calls run in screen order: dates are picked first, then search is pressed, then the
 * result is read.
 */
package cn.calnefen.android;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.os.Looper;
import android.view.View;
import android.widget.ListView;
import android.widget.TextView;

import cn.calnefen.android.model.api.APIService;
import cn.calnefen.android.model.api.RetrofitClient;
import cn.calnefen.android.ui.activity.SearchRecordActivity;
import cn.calnefen.android.ui.activity.SearchRecordResultActivity;
import cn.calnefen.android.utils.TimeUtils;

import org.junit.Test;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class SearchTest extends AppTest {

    /**
     * JUnit builds a new test instance for each test method, so every test gets its own newly
     * opened search screen.
     */
    private final SearchRecordActivity search = open(SearchRecordActivity.class, null);

    /** Picks a date in the dialog that the field opens; a null year keeps the offered day. */
    private void pick(int field, Integer year) {
        click(search, field);
        // The dialog read here is the one the click just opened; the cast relies on the field
        // opening a DatePickerDialog.
        DatePickerDialog dialog = (DatePickerDialog) ShadowDialog.getLatestDialog();
        if (year != null) {
            // DatePicker months count from zero, so this selects January 1 of the given year.
            dialog.updateDate(year, 0, 1);
        }
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Runs the tasks queued on the main looper, so the work posted by the positive button
        // finishes before the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private SearchRecordResultActivity searchResult() {
        click(search, R.id.btn_search);
        // Pressing search is expected to start the result activity, which is then taken for
        // inspection.
        return openStarted(search, SearchRecordResultActivity.class);
    }

    private static String text(View row, int id) {
        return ((TextView) row.findViewById(id)).getText().toString();
    }

    @Test
    public void searchListsTodaysVerifications() {
        login("1");
        // Blocks until the single response arrives, so the verification exists before the search
        // is made.
        RetrofitClient.builderRetrofit().create(APIService.class).verify("1002", "6666", "1").toBlocking().single();
        // Both ends stay on the offered day, so the range covers the verification just made.
        pick(R.id.et_start_time, null);
        pick(R.id.et_end_time, null);

        SearchRecordResultActivity result = searchResult();
        ListView list = result.findViewById(R.id.lv_result);
        assertTrue(list.isShown());
        // One row is expected because the only verification falls on a single day.
        assertEquals(1, list.getAdapter().getCount());
        View row = list.getAdapter().getView(0, null, list);
        assertEquals("1", text(row, R.id.tv_no));
        assertEquals(TimeUtils.millisToStringDate(System.currentTimeMillis(), "yyyy-MM-dd"), text(row, R.id.tv_verify_date));
        // With one day listed, that row's count must equal the total shown in the header.
        assertEquals(((TextView) result.findViewById(R.id.tv_num)).getText().toString(), text(row, R.id.tv_person_num));
    }

    @Test
    public void searchWithoutRecordsShowsNothing() {
        login("1");
        // Both ends fall on January 1, 2020, a day on which this test made no verification.
        pick(R.id.et_start_time, 2020);
        pick(R.id.et_end_time, 2020);
        SearchRecordResultActivity result = searchResult();
        assertTrue(result.findViewById(R.id.ll_nothing).isShown());
        assertEquals("0", ((TextView) result.findViewById(R.id.tv_num)).getText().toString());
    }

    @Test
    public void emptyDateShowsItsHint() {
        // The start date is checked first: with neither date set, the start hint shows, and only
        // after a start is picked does the end hint appear.
        click(search, R.id.btn_search);
        assertEquals(string(R.string.hint_start_time), ShadowToast.getTextOfLatestToast());
        pick(R.id.et_start_time, null);
        click(search, R.id.btn_search);
        assertEquals(string(R.string.hint_end_time), ShadowToast.getTextOfLatestToast());
    }
}
