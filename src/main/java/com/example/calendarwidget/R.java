package com.example.calendarwidget;

public final class R {
    private R() {}

    public static final class color {
        public static int widget_day_detail_divider = 2131034411;
        public static int widget_day_detail_panel = 2131034412;
        public static int widget_day_detail_scrim = 2131034413;
        public static int widget_day_detail_text_primary = 2131034414;
        public static int widget_day_detail_text_secondary = 2131034415;
        public static int widget_dim_solar = 2131034416;
        public static int widget_event_bar_1 = 2131034417;
        public static int widget_event_bar_2 = 2131034418;
        public static int widget_festival_green = 2131034419;
        public static int widget_festival_red = 2131034420;
        public static int widget_grid_border = 2131034421;
        public static int widget_lunar_text = 2131034422;
        public static int widget_panel_bg = 2131034423;
        public static int widget_rest_day_badge_bg = 2131034424;
        public static int widget_solar_normal = 2131034425;
        public static int widget_today_solar = 2131034426;
        public static int widget_weekday_text = 2131034427;

        private color() {}
    }

    public static final class drawable {
        public static int add_fill = 2131165271;
        public static int arror_l = 2131165274;
        public static int arror_r = 2131165275;
        public static int delete_icon = 2131165305;
        public static int refresh = 2131165388;
        public static int richeng_n = 2131165389;
        public static int richeng_s = 2131165390;
        public static int widget_day_detail_add_btn_bg = 2131165456;
        public static int widget_day_detail_panel_bg = 2131165457;
        public static int widget_holiday_badge = 2131165458;
        public static int widget_rest_badge = 2131165459;

        private drawable() {}
    }

    public static final class id {
        public static int btn_add_todo_cancel = 2131230824;
        public static int btn_add_todo_confirm = 2131230825;
        public static int btn_day_detail_add = 2131230831;
        public static int btn_todo_complete = 2131230833;
        public static int btn_todo_delete = 2131230834;
        public static int day_detail_panel = 2131230992;
        public static int day_detail_root = 2131230993;
        public static int et_add_todo_title = 2131231044;
        public static int lv_day_detail_todos = 2131231146;
        public static int tv_add_todo_title = 2131231408;
        public static int tv_day_detail_empty = 2131231418;
        public static int tv_day_detail_title = 2131231419;
        public static int tv_todo_title = 2131231429;
        public static int widget_calendar_image = 2131231488;

        private id() {}
    }

    public static final class layout {
        public static int activity_widget_day_detail = 2131427356;
        public static int calendar_widget = 2131427392;
        public static int dialog_widget_add_todo = 2131427663;
        public static int item_widget_day_todo = 2131427967;
        public static int widget_loading = 2131428649;

        private layout() {}
    }

    public static final class string {
        public static int calendar_widget_description = 2131755044;
        public static int calendar_widget_label = 2131755045;
        public static int widget_day_detail_add_cancel = 2131755277;
        public static int widget_day_detail_add_confirm = 2131755278;
        public static int widget_day_detail_add_empty = 2131755279;
        public static int widget_day_detail_add_hint = 2131755280;
        public static int widget_day_detail_add_title = 2131755281;
        public static int widget_day_detail_delete = 2131755282;
        public static int widget_day_detail_empty = 2131755283;
        public static int widget_day_detail_overlay_hint = 2131755284;
        public static int widget_day_detail_toggle_complete = 2131755285;

        private string() {}
    }

    public static final class style {
        public static int Theme_CalendarWidget_AddTodoDialog = 2131820996;
        public static int Theme_CalendarWidget_DayDetail = 2131820997;

        private style() {}
    }

    public static final class xml {
        public static int calendar_widget_info = 2131951616;

        private xml() {}
    }
}
