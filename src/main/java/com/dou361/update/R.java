package com.dou361.update;

public final class R {

    public static final class string {

        public static final int jjdxm_update_action_cancel=0x7f070042;

        public static final int jjdxm_update_action_continue=0x7f070043;

        public static final int jjdxm_update_action_pause=0x7f070044;

        public static final int jjdxm_update_dialog_installapk=0x7f070045;

        public static final int jjdxm_update_gprscondition=0x7f070046;

        public static final int jjdxm_update_ignore=0x7f070047;

        public static final int jjdxm_update_installnow=0x7f070048;

        public static final int jjdxm_update_newversion=0x7f070049;

        public static final int jjdxm_update_notnow=0x7f07004a;

        public static final int jjdxm_update_targetsize=0x7f07004b;

        public static final int jjdxm_update_updatecontent=0x7f07004c;

        public static final int jjdxm_update_updatenow=0x7f07004d;

        public static final int jjdxm_update_updatetitle=0x7f07004e;

    }
    public static final class layout {

        public static final int jjdxm_download_dialog=0x7f04003c;

        public static final int jjdxm_download_notification=0x7f04003d;

        public static final int jjdxm_update_dialog=0x7f04003e;

    }
    public static final class id {

        public static final int jjdxm_update_content=0x7f0e00d3;

        public static final int jjdxm_update_id_cancel=0x7f0e00d6;

        public static final int jjdxm_update_id_check=0x7f0e00d4;

        public static final int jjdxm_update_id_ok=0x7f0e00d5;

        public static final int jjdxm_update_iv_icon=0x7f0e00dc;

        public static final int jjdxm_update_notification=0x7f0e00dd;

        public static final int jjdxm_update_notification_controller=0x7f0e00df;

        public static final int jjdxm_update_progress_bar=0x7f0e00da;

        public static final int jjdxm_update_progress_text=0x7f0e00db;

        public static final int jjdxm_update_rich_notification_cancel=0x7f0e00e1;

        public static final int jjdxm_update_rich_notification_continue=0x7f0e00e0;

        public static final int jjdxm_update_title=0x7f0e00de;

        public static final int jjdxm_update_wifi_indicator=0x7f0e00d2;

    }
    public static final class drawable {

        public static final int jjdxm_common_gradient_green=0x7f02005a;

        public static final int jjdxm_common_gradient_orange=0x7f02005b;

        public static final int jjdxm_common_gradient_red=0x7f02005c;

        public static final int jjdxm_update_btn_check_off_focused_holo_light=0x7f02005d;

        public static final int jjdxm_update_btn_check_off_holo_light=0x7f02005e;

        public static final int jjdxm_update_btn_check_off_pressed_holo_light=0x7f02005f;

        public static final int jjdxm_update_btn_check_on_focused_holo_light=0x7f020060;

        public static final int jjdxm_update_btn_check_on_holo_light=0x7f020061;

        public static final int jjdxm_update_btn_check_on_pressed_holo_light=0x7f020062;

        public static final int jjdxm_update_button_cancel_bg_selector=0x7f020063;

        public static final int jjdxm_update_button_check_selector=0x7f020064;

        public static final int jjdxm_update_button_close_bg_selector=0x7f020065;

        public static final int jjdxm_update_button_ok_bg_selector=0x7f020066;

        public static final int jjdxm_update_close_bg_normal=0x7f020067;

        public static final int jjdxm_update_close_bg_tap=0x7f020068;

        public static final int jjdxm_update_dialog_bg=0x7f020069;

        public static final int jjdxm_update_title_bg=0x7f02006a;

        public static final int jjdxm_update_wifi_disable=0x7f02006b;

    }
}
