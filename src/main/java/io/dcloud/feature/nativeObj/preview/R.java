package io.dcloud.feature.nativeObj.preview;

public final class R {
    private R() {}

    public static final class anim {
        public static int uni_app_image_dialog_enter = 2130772012;
        public static int uni_app_image_dialog_exit = 2130772013;
        public static int uni_app_image_fade_in = 2130772014;
        public static int uni_app_image_fade_out = 2130772015;

        private anim() {}
    }

    public static final class attr {
        public static int image_color = 2130903500;
        public static int image_gallery_select_shade = 2130903501;
        public static int image_gallery_span_count = 2130903502;
        public static int image_stroke_color = 2130903503;

        private attr() {}
    }

    public static final class color {
        public static int image_color_accent = 2131034259;
        public static int image_color_black = 2131034260;
        public static int image_color_blue = 2131034261;
        public static int image_color_cyan = 2131034262;
        public static int image_color_green = 2131034263;
        public static int image_color_primary = 2131034264;
        public static int image_color_purple = 2131034265;
        public static int image_color_red = 2131034266;
        public static int image_color_white = 2131034267;
        public static int image_color_yellow = 2131034268;
        public static int uni_app_dcloud_gallery_default_text_color = 2131034381;
        public static int uni_app_image_color_backgroud = 2131034382;
        public static int uni_app_image_color_text = 2131034383;

        private color() {}
    }

    public static final class dimen {
        public static int image_color = 2131099805;
        public static int image_color_margin = 2131099806;
        public static int image_mode_space = 2131099807;

        private dimen() {}
    }

    public static final class drawable {
        public static int uni_app_dcloud_circle_white_progress = 2131165397;
        public static int uni_app_dcloud_dialog_loading = 2131165398;
        public static int uni_app_dcloud_gallery_action_btn = 2131165399;
        public static int uni_app_dcloud_gallery_btn_selected = 2131165400;
        public static int uni_app_dcloud_gallery_btn_selected_drawable = 2131165401;
        public static int uni_app_dcloud_gallery_btn_unselected = 2131165402;
        public static int uni_app_dcloud_gallery_default_check = 2131165403;
        public static int uni_app_dcloud_gallery_default_image = 2131165404;
        public static int uni_app_dcloud_gallery_ic_back = 2131165405;
        public static int uni_app_dcloud_gallery_text_indicator = 2131165406;
        public static int uni_app_dcloud_gallery_video = 2131165407;
        public static int uni_app_dcloud_snow_white = 2131165408;
        public static int uni_app_dcloud_snow_white_progress = 2131165409;
        public static int uni_app_image_bg_bottom = 2131165410;
        public static int uni_app_image_bg_edit_check = 2131165411;
        public static int uni_app_image_bg_top = 2131165412;
        public static int uni_app_image_btn_finish = 2131165413;
        public static int uni_app_image_btn_undo = 2131165414;
        public static int uni_app_image_edit_cursor = 2131165415;
        public static int uni_app_image_edit_trans_background = 2131165416;

        private drawable() {}
    }

    public static final class id {
        public static int bar_title = 2131230810;
        public static int bg = 2131230816;
        public static int bottom = 2131230819;
        public static int btn_back = 2131230826;
        public static int btn_clip = 2131230827;
        public static int btn_text = 2131230832;
        public static int btn_undo = 2131230835;
        public static int category_btn = 2131230842;
        public static int cb_box = 2131230843;
        public static int cb_original = 2131230844;
        public static int cg_colors = 2131230850;
        public static int check_image = 2131230857;
        public static int check_layout = 2131230858;
        public static int check_origin_image = 2131230859;
        public static int check_origin_image_layout = 2131230860;
        public static int cover = 2131230983;
        public static int cr_red = 2131230984;
        public static int cr_white = 2131230985;
        public static int dcloud_image_edit_foot = 2131230994;
        public static int dcloud_image_edit_head = 2131230995;
        public static int dialog_title = 2131231014;
        public static int done = 2131231022;
        public static int et_text = 2131231047;
        public static int footer = 2131231069;
        public static int gallery_preview_edit = 2131231073;
        public static int gif_info = 2131231076;
        public static int ib_clip_cancel = 2131231095;
        public static int ib_clip_done = 2131231096;
        public static int ib_clip_rotate = 2131231097;
        public static int image_btn_enable = 2131231106;
        public static int image_canvas = 2131231107;
        public static int image_menu_done = 2131231108;
        public static int image_rv_menu = 2131231109;
        public static int indicator = 2131231112;
        public static int layout_footer = 2131231127;
        public static int layout_op_sub = 2131231128;
        public static int loading = 2131231144;
        public static int loading_background = 2131231145;
        public static int mask_view = 2131231147;
        public static int media_image = 2131231170;
        public static int name = 2131231207;
        public static int path = 2131231237;
        public static int photoview = 2131231242;
        public static int play_view = 2131231244;
        public static int preview = 2131231248;
        public static int progressBar = 2131231249;
        public static int rb_doodle = 2131231256;
        public static int rb_mosaic = 2131231257;
        public static int rb_select = 2131231258;
        public static int recycler_view = 2131231260;
        public static int rg_modes = 2131231264;
        public static int root = 2131231269;
        public static int rv_images = 2131231275;
        public static int select_origin_image_text = 2131231299;
        public static int select_text = 2131231300;
        public static int size = 2131231310;
        public static int textView_gif = 2131231375;
        public static int textView_size = 2131231376;
        public static int textview_1 = 2131231386;
        public static int title = 2131231388;
        public static int top = 2131231392;
        public static int tv_album_folder = 2131231409;
        public static int tv_cancel = 2131231414;
        public static int tv_clip_reset = 2131231415;
        public static int tv_done = 2131231420;
        public static int tv_name = 2131231422;
        public static int tv_preview = 2131231423;
        public static int video_info = 2131231436;
        public static int viewpager = 2131231447;
        public static int vs_op = 2131231453;
        public static int vs_op_sub = 2131231454;
        public static int vs_tips_stub = 2131231458;

        private id() {}
    }

    public static final class layout {
        public static int uni_app_dcloud_dialog_loading = 2131428606;
        public static int uni_app_dcloud_gallery_folders_view_item = 2131428607;
        public static int uni_app_dcloud_gallery_media_view_item = 2131428608;
        public static int uni_app_dcloud_gallery_picker_actionbar = 2131428609;
        public static int uni_app_dcloud_gallery_picker_main = 2131428610;
        public static int uni_app_dcloud_gallery_preview_actionbar = 2131428611;
        public static int uni_app_dcloud_gallery_preview_bottombar = 2131428612;
        public static int uni_app_dcloud_gallery_preview_fragment_item = 2131428613;
        public static int uni_app_dcloud_gallery_preview_main = 2131428614;
        public static int uni_app_dcloud_gallery_system_pick_activity = 2131428615;
        public static int uni_app_dcloud_snow_white_progress = 2131428616;
        public static int uni_app_image_color_layout = 2131428617;
        public static int uni_app_image_edit_activity = 2131428618;
        public static int uni_app_image_edit_clip_layout = 2131428619;
        public static int uni_app_image_edit_opt_layout = 2131428620;
        public static int uni_app_image_gallery_activity = 2131428621;
        public static int uni_app_image_inc_gallery_request_permission = 2131428622;
        public static int uni_app_image_layout_gallery_menu_item = 2131428623;
        public static int uni_app_image_layout_gallery_pop = 2131428624;
        public static int uni_app_image_layout_image = 2131428625;
        public static int uni_app_image_text_dialog = 2131428626;

        private layout() {}
    }

    public static final class menu {
        public static int uni_app_image_menu_gallery = 2131492864;

        private menu() {}
    }

    public static final class mipmap {
        public static int uni_app_dcloud_gallery_edit_back = 2131558401;
        public static int uni_app_dcloud_gallery_edit_cancel = 2131558402;
        public static int uni_app_dcloud_gallery_edit_clip = 2131558403;
        public static int uni_app_dcloud_gallery_edit_doodle = 2131558404;
        public static int uni_app_dcloud_gallery_edit_mosaic = 2131558405;
        public static int uni_app_dcloud_gallery_edit_ok = 2131558406;
        public static int uni_app_dcloud_gallery_edit_revert = 2131558407;
        public static int uni_app_dcloud_gallery_edit_rotate = 2131558408;
        public static int uni_app_dcloud_gallery_edit_text = 2131558409;
        public static int uni_app_image_ic_adjust = 2131558410;
        public static int uni_app_image_ic_delete = 2131558411;
        public static int uni_app_image_ic_undo = 2131558412;
        public static int uni_app_image_ic_undo_disable = 2131558413;

        private mipmap() {}
    }

    public static final class string {
        public static int dcloud_dialog_loading = 2131755110;
        public static int dcloud_gallery_Next = 2131755111;
        public static int dcloud_gallery_all_dir_name = 2131755112;
        public static int dcloud_gallery_all_image = 2131755113;
        public static int dcloud_gallery_all_video = 2131755114;
        public static int dcloud_gallery_cant_play_video = 2131755115;
        public static int dcloud_gallery_count_string = 2131755116;
        public static int dcloud_gallery_done = 2131755117;
        public static int dcloud_gallery_edit = 2131755118;
        public static int dcloud_gallery_edit_image_all_photo = 2131755119;
        public static int dcloud_gallery_edit_image_cancel = 2131755120;
        public static int dcloud_gallery_edit_image_clip = 2131755121;
        public static int dcloud_gallery_edit_image_done = 2131755122;
        public static int dcloud_gallery_edit_image_doodle = 2131755123;
        public static int dcloud_gallery_edit_image_enable_storage_permission = 2131755124;
        public static int dcloud_gallery_edit_image_enable_storage_tips = 2131755125;
        public static int dcloud_gallery_edit_image_mosaic = 2131755126;
        public static int dcloud_gallery_edit_image_mosaic_tip = 2131755127;
        public static int dcloud_gallery_edit_image_original = 2131755128;
        public static int dcloud_gallery_edit_image_preview = 2131755129;
        public static int dcloud_gallery_edit_image_reset = 2131755130;
        public static int dcloud_gallery_edit_image_rotate = 2131755131;
        public static int dcloud_gallery_edit_image_text = 2131755132;
        public static int dcloud_gallery_edit_image_undo = 2131755133;
        public static int dcloud_gallery_library_name = 2131755134;
        public static int dcloud_gallery_msg_amount_limit = 2131755135;
        public static int dcloud_gallery_msg_size_limit = 2131755136;
        public static int dcloud_gallery_permission_explainer = 2131755137;
        public static int dcloud_gallery_permission_grant_button = 2131755138;
        public static int dcloud_gallery_preview = 2131755139;
        public static int dcloud_gallery_read_external_storage = 2131755140;
        public static int dcloud_gallery_select = 2131755141;
        public static int dcloud_gallery_select_image_title = 2131755142;
        public static int dcloud_gallery_select_null = 2131755143;
        public static int dcloud_gallery_select_title = 2131755144;
        public static int dcloud_gallery_select_video_title = 2131755145;
        public static int dcloud_gallery_video = 2131755146;
        public static int dcloud_gallery_video_dir_name = 2131755147;

        private string() {}
    }

    public static final class style {
        public static int Default_Light = 2131820776;
        public static int ImageDialogAnimation = 2131820812;
        public static int ImageEditTheme = 2131820813;
        public static int ImageGalleryTheme = 2131820814;
        public static int ImageTextDialog = 2131820815;
        public static int SystemPickTheme = 2131820878;

        private style() {}
    }

    public static final class styleable {
        public static int[] IMGColorRadio = {2130903500, 2130903503};
        public static int IMGColorRadio_image_color = 0;
        public static int IMGColorRadio_image_stroke_color = 1;

        private styleable() {}
    }
}
