/*
 * Result of a check-record query: an int total and a list of per-day Record entries. Both classes
 * implement Serializable, so a result can be put into an Intent or Bundle.
 */
package cn.calnefen.android.model.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 核验记录：合计人次与按天的明细
 */
public class SearchRecord implements Serializable {

    private int count;
    private List<Record> list;

    public int getCount() {
        return count;
    }

    public List<Record> getList() {
        return list;
    }

    public static class Record implements Serializable {

        /**
         * 日期，秒级时间戳
         */
        private String updated_at;
        /**
         * The count arrives as text here, unlike the int total.
         */
        private String count;

        public String getUpdated_at() {
            return updated_at;
        }

        public String getCount() {
            return count;
        }
    }
}
