/*
 * Maps each named Android string resource of the app to its int resource id, so code can pass
 * R$string.cancel and the like to lookups such as Context.getString(int) instead of a literal
 * number. The class holds only ids; the text itself lives in the string resources. Fields are
 * listed in ASCII name order, with uppercase-initial names first, and their values rise down the
 * list, so no two names share an id. No logic runs here; the rest of the app only reads this
 * static table.
 */
package com.melvevel.project;

/**
 * Fields are static but not final, so they are not compile-time constants. They cannot be used as
 * case labels in a switch, and code reads them at run time rather than having the number copied
 * in. Any code may also reassign one, which would redirect every later lookup through that name,
 * so treat them as read-only.
 */
public final class R$string {
    /**
     * ASCII order puts capitals before lowercase letters, so this uppercase-initial block, from
     * All_pictures at 2131689472 to Year at 2131689515, comes before add and the rest of the
     * lowercase names.
     */
    public static int All_pictures = 2131689472;
    public static int Allow_access_all = 2131689473;
    public static int Allow_access_all_info = 2131689474;
    public static int AntiCounterfeiting = 2131689475;
    public static int Auto_generated = 2131689476;
    public static int COA = 2131689477;
    public static int Certification_information = 2131689478;
    /**
     * Ids are not always one apart: Click_Exit_again is 2131689479 and Day is 2131689481, which
     * skips 2131689480. Never derive an id by adding to a neighbour's value; always use the field.
     */
    public static int Click_Exit_again = 2131689479;
    /**
     * Java names are case-sensitive, so Day (2131689481) and day further down (2131689663) are two
     * separate resources. Choosing the wrong one shows different text without any compile error.
     */
    public static int Day = 2131689481;
    public static int Direct_selection = 2131689482;
    public static int Display_time = 2131689483;
    public static int Draw_watermark_area = 2131689484;
    /**
     * Paired names such as East_longitude (2131689485) and West_longitude (2131689513) are placed
     * by name order, not next to each other, so their ids are unrelated apart from both rising
     * with the list.
     */
    public static int East_longitude = 2131689485;
    public static int Go_upgrade = 2131689486;
    public static int Horizontal_mirroring = 2131689487;
    public static int Image_cropping = 2131689488;
    public static int Image_selection = 2131689489;
    public static int Inline_display = 2131689490;
    public static int Latlong_format = 2131689491;
    public static int Material = 2131689492;
    public static int Modify_sizecolortimelatlong = 2131689493;
    /**
     * Month, like Day and Year, has a lowercase twin: month at 2131689778. The two ids differ and
     * are not interchangeable.
     */
    public static int Month = 2131689494;
    public static int Need_crop_image = 2131689495;
    public static int North_latitude = 2131689496;
    public static int Patrol_content = 2131689497;
    public static int Quality = 2131689498;
    public static int Rear_camera = 2131689499;
    public static int Remove_watermark = 2131689500;
    public static int Reset = 2131689501;
    public static int Safety = 2131689502;
    public static int Security_code_width = 2131689503;
    public static int Select_watermark_area = 2131689504;
    public static int Show_week = 2131689505;
    public static int South_latitude = 2131689506;
    public static int Switch_input_mode = 2131689507;
    public static int Temperature = 2131689508;
    public static int Time_vertical_display = 2131689509;
    public static int Upgrade_latestversion = 2131689510;
    public static int Vertical_mirror = 2131689511;
    public static int Watermark_background_color = 2131689512;
    public static int West_longitude = 2131689513;
    public static int Wide_angle = 2131689514;
    /**
     * Year (2131689515) closes the uppercase block; its lowercase twin year is a separate resource
     * at 2131690038.
     */
    public static int Year = 2131689515;
    /**
     * The lowercase names start here at 2131689543, 28 above Year, which shows again that the
     * numbering leaves gaps.
     */
    public static int add = 2131689543;
    public static int add_address = 2131689544;
    public static int address = 2131689545;
    public static int address_locked = 2131689546;
    public static int addtext = 2131689547;
    public static int adjust_position = 2131689548;
    public static int already_member = 2131689549;
    public static int already_restored_system_albumpath = 2131689550;
    public static int already_subscribemember = 2131689551;
    public static int altitude = 2131689552;
    public static int app_name = 2131689554;
    public static int auto_security_code = 2131689556;
    /**
     * automatic and automatic_1 are distinct resources with consecutive ids 2131689557 and
     * 2131689558; the suffix makes a separate name with its own id.
     */
    public static int automatic = 2131689557;
    public static int automatic_1 = 2131689558;
    public static int baby = 2131689559;
    public static int baby_happy = 2131689560;
    public static int baby_header = 2131689561;
    public static int baby_name = 2131689562;
    public static int baocunlujin = 2131689563;
    public static int become_member = 2131689564;
    public static int birthday = 2131689565;
    public static int birthdayjsfs = 2131689566;
    public static int black_color = 2131689567;
    /**
     * camera_sharpness at 2131689577 follows black_color at 2131689567, a gap of 10, so
     * neighbouring names need not have neighbouring ids.
     */
    public static int camera_sharpness = 2131689577;
    public static int cancel = 2131689601;
    public static int center = 2131689602;
    public static int check_in_default_text = 2131689606;
    public static int chicun = 2131689607;
    public static int choose = 2131689609;
    public static int click_setaddress = 2131689611;
    public static int clock = 2131689612;
    public static int com_crashlytics_android_build_id = 2131689614;
    public static int com_google_firebase_crashlytics_mapping_file_id = 2131689615;
    public static int com_google_firebase_crashlytics_version_control_info = 2131689616;
    public static int company = 2131689635;
    public static int complete = 2131689636;
    public static int construction_unit = 2131689637;
    public static int constructor = 2131689638;
    public static int contact_us = 2131689639;
    public static int content = 2131689640;
    public static int coordinates = 2131689641;
    /**
     * copyAlready (2131689642) and copyalready (2131689644) differ only in the case of one letter
     * and point to different resources, so check the capitalisation when referencing either.
     */
    public static int copyAlready = 2131689642;
    public static int copyalready = 2131689644;
    public static int copyright = 2131689645;
    public static int count = 2131689646;
    public static int custom_file_name = 2131689655;
    public static int custom_text = 2131689656;
    public static int customize = 2131689657;
    public static int daka = 2131689658;
    public static int dangqianbaocunlujin = 2131689659;
    public static int daojishi = 2131689660;
    public static int data_format = 2131689661;
    public static int date = 2131689662;
    /**
     * day and day1 are separate ids, 2131689663 and 2131689664; the digit is part of the name, not
     * an index into a list.
     */
    public static int day = 2131689663;
    public static int day1 = 2131689664;
    public static int delete = 2131689666;
    public static int delete_it = 2131689667;
    public static int design_unit = 2131689668;
    public static int display_security_code = 2131689670;
    public static int duty_record = 2131689671;
    public static int edit = 2131689672;
    public static int edit_details = 2131689673;
    public static int edit_official_watermark = 2131689674;
    public static int editpicture_maximum = 2131689675;
    public static int electronic_clock = 2131689676;
    public static int email = 2131689677;
    /**
     * empty is only a field name. Its value is the id 2131689678 of whatever text that resource
     * holds, and the field is an int, never an empty string.
     */
    public static int empty = 2131689678;
    public static int engineering = 2131689679;
    public static int engineering_content = 2131689680;
    public static int engineering_location = 2131689681;
    public static int engineering_name = 2131689682;
    public static int enter_custom_code = 2131689683;
    public static int enter_say = 2131689684;
    /**
     * enter_security_code (2131689685) and enter_securitycode (2131689686) differ only by an
     * underscore, yet they are two resources, so the exact spelling decides which text is shown.
     */
    public static int enter_security_code = 2131689685;
    public static int enter_securitycode = 2131689686;
    public static int expire_date = 2131689688;
    public static int family = 2131689695;
    public static int fanzhuan = 2131689696;
    public static int fast = 2131689697;
    public static int festival = 2131689698;
    public static int ffmpeg_progress_download = 2131689699;
    public static int ffmpegcmd_progress_download = 2131689700;
    public static int fhd = 2131689701;
    public static int file_name = 2131689702;
    public static int format = 2131689703;
    public static int free_ads = 2131689704;
    public static int fully_transparent = 2131689705;
    public static int gallery = 2131689706;
    public static int gcm_defaultSenderId = 2131689707;
    public static int geyue = 2131689708;
    public static int google_api_key = 2131689709;
    public static int google_app_id = 2131689710;
    public static int google_crash_reporting_api_key = 2131689711;
    public static int google_storage_bucket = 2131689712;
    public static int group_photo_mode = 2131689713;
    public static int guanbi = 2131689714;
    public static int hd = 2131689715;
    public static int hidden = 2131689716;
    public static int highlight = 2131689718;
    public static int horizontal_screen = 2131689719;
    public static int hour = 2131689720;
    public static int icon = 2131689721;
    public static int if_you = 2131689723;
    public static int imei = 2131689724;
    public static int jintian_man = 2131689726;
    public static int just_born_today = 2131689727;
    public static int latitude = 2131689728;
    public static int ld = 2131689729;
    public static int left_bottom = 2131689730;
    public static int left_or_right = 2131689731;
    public static int left_top = 2131689732;
    public static int liangdu = 2131689733;
    public static int line = 2131689743;
    public static int location = 2131689744;
    public static int location_refresh_end = 2131689745;
    public static int lock_position = 2131689746;
    public static int locking = 2131689747;
    public static int logo = 2131689748;
    public static int longitude = 2131689749;
    public static int m = 2131689750;
    public static int margin = 2131689751;
    public static int mark = 2131689752;
    public static int mark_position = 2131689753;
    public static int mark_size = 2131689754;
    public static int mark_transparency = 2131689755;
    public static int market_surveillance = 2131689756;
    public static int minute = 2131689777;
    public static int month = 2131689778;
    public static int more_onepicture = 2131689779;
    /**
     * The numbering jumps from more_onepicture at 2131689779 to network_error at 2131689824, a gap
     * of 45, one of the larger breaks in this list.
     */
    public static int network_error = 2131689824;
    public static int newcreate_folder = 2131689825;
    public static int noempty_content = 2131689826;
    public static int noempty_title = 2131689827;
    public static int not_childfolder = 2131689828;
    public static int not_editable = 2131689829;
    public static int not_member = 2131689830;
    public static int not_show = 2131689831;
    public static int note_noeffect = 2131689832;
    public static int noupdate_timeaddress = 2131689833;
    public static int numbers_are_recommended = 2131689834;
    public static int official_watermark = 2131689835;
    public static int ok = 2131689836;
    public static int open_required_permissions = 2131689837;
    public static int opensubscribe_remove_allads = 2131689838;
    public static int opensubscribe_remove_allads_info = 2131689839;
    public static int operating_unit = 2131689840;
    public static int overall_position = 2131689841;
    public static int overall_size = 2131689842;
    public static int overall_transparency = 2131689843;
    public static int phoneBrand = 2131689849;
    public static int picture = 2131689851;
    public static int pictureaddwatermark = 2131689852;
    public static int pingtu = 2131689853;
    public static int police_enforcement = 2131689854;
    public static int preview = 2131689855;
    public static int privacy_policy = 2131689856;
    public static int project_id = 2131689857;
    public static int project_list = 2131689858;
    /**
     * The ps_ names form one unbroken run, from 2131689859 here to ps_webp_tag at 2131689934: 76
     * fields on 76 consecutive ids with no gaps.
     */
    public static int ps_all_audio = 2131689859;
    public static int ps_audio = 2131689860;
    public static int ps_audio_empty = 2131689861;
    public static int ps_audio_error = 2131689862;
    public static int ps_camera = 2131689863;
    public static int ps_camera_roll = 2131689864;
    public static int ps_camera_roll_num = 2131689865;
    public static int ps_cancel = 2131689866;
    public static int ps_choose_limit_seconds = 2131689867;
    public static int ps_choose_max_seconds = 2131689868;
    public static int ps_choose_min_seconds = 2131689869;
    public static int ps_completed = 2131689870;
    public static int ps_confirm = 2131689871;
    public static int ps_current_month = 2131689872;
    public static int ps_current_week = 2131689873;
    public static int ps_data_exception = 2131689874;
    public static int ps_data_null = 2131689875;
    public static int ps_default_original_image = 2131689876;
    public static int ps_done = 2131689877;
    public static int ps_done_front_num = 2131689878;
    public static int ps_editor = 2131689879;
    public static int ps_empty = 2131689880;
    public static int ps_empty_audio_title = 2131689881;
    public static int ps_empty_title = 2131689882;
    public static int ps_error = 2131689883;
    public static int ps_gif_tag = 2131689884;
    public static int ps_go_setting = 2131689885;
    public static int ps_jurisdiction = 2131689886;
    public static int ps_know = 2131689887;
    public static int ps_long_chart = 2131689888;
    public static int ps_message_audio_max_num = 2131689889;
    public static int ps_message_max_num = 2131689890;
    public static int ps_message_video_max_num = 2131689891;
    public static int ps_min_audio_num = 2131689892;
    public static int ps_min_img_num = 2131689893;
    public static int ps_min_video_num = 2131689894;
    public static int ps_not_crop_data = 2131689895;
    public static int ps_original_image = 2131689896;
    public static int ps_pause_audio = 2131689897;
    public static int ps_photograph = 2131689898;
    public static int ps_play_audio = 2131689899;
    public static int ps_please = 2131689900;
    public static int ps_please_select = 2131689901;
    public static int ps_preview = 2131689902;
    public static int ps_preview_image_num = 2131689903;
    public static int ps_preview_num = 2131689904;
    public static int ps_prompt = 2131689905;
    public static int ps_prompt_audio_content = 2131689906;
    public static int ps_prompt_image_content = 2131689907;
    public static int ps_prompt_video_content = 2131689908;
    public static int ps_quit_audio = 2131689909;
    public static int ps_record_video = 2131689910;
    public static int ps_rule = 2131689911;
    public static int ps_save_audio_error = 2131689912;
    public static int ps_save_image_error = 2131689913;
    public static int ps_save_success = 2131689914;
    public static int ps_save_video_error = 2131689915;
    public static int ps_select = 2131689916;
    public static int ps_select_audio_max_second = 2131689917;
    public static int ps_select_audio_min_second = 2131689918;
    public static int ps_select_max_size = 2131689919;
    public static int ps_select_min_size = 2131689920;
    public static int ps_select_no_support = 2131689921;
    public static int ps_select_video_max_second = 2131689922;
    public static int ps_select_video_min_second = 2131689923;
    public static int ps_send = 2131689924;
    public static int ps_send_num = 2131689925;
    public static int ps_stop_audio = 2131689926;
    public static int ps_take_picture = 2131689927;
    public static int ps_tape = 2131689928;
    public static int ps_use_camera = 2131689929;
    public static int ps_use_sound = 2131689930;
    public static int ps_video_error = 2131689931;
    public static int ps_video_toast = 2131689932;
    public static int ps_warning = 2131689933;
    public static int ps_webp_tag = 2131689934;
    public static int purchasing_unit = 2131689935;
    public static int randomly_codes_nomodify = 2131689936;
    public static int rate_google = 2131689937;
    public static int ratio = 2131689938;
    public static int record_moment = 2131689939;
    public static int refresh = 2131689940;
    public static int remark = 2131689941;
    public static int remove_ads = 2131689942;
    public static int resize = 2131689943;
    public static int restore_system_albumpath = 2131689944;
    public static int right_bottom = 2131689945;
    public static int right_top = 2131689946;
    public static int save_original = 2131689947;
    public static int save_preview = 2131689948;
    public static int sd = 2131689949;
    public static int search_location = 2131689950;
    public static int second = 2131689952;
    public static int security_check = 2131689953;
    public static int security_code = 2131689954;
    public static int security_patrol = 2131689955;
    public static int security_position = 2131689956;
    public static int security_size = 2131689957;
    public static int security_transparency = 2131689958;
    public static int select_locked_location = 2131689959;
    public static int selfie_mirroring = 2131689960;
    /**
     * set (2131689961) sorts before set_start_count (2131689962) and set_watermark_margin
     * (2131689963) because a shorter name that is a prefix of a longer one comes first.
     */
    public static int set = 2131689961;
    public static int set_start_count = 2131689962;
    public static int set_watermark_margin = 2131689963;
    public static int shanguangdeng = 2131689964;
    public static int share = 2131689965;
    public static int shezhibaocunlujin = 2131689966;
    public static int shezhibaocunlujin_tip0 = 2131689967;
    public static int shezhibaocunlujin_tip1 = 2131689968;
    public static int shezhilujin = 2131689969;
    public static int shooting_time = 2131689970;
    public static int shoudiantong = 2131689971;
    public static int show_city = 2131689972;
    public static int showpicturename = 2131689973;
    public static int standard = 2131689974;
    public static int start = 2131689975;
    public static int style = 2131689977;
    public static int style_transparency = 2131689978;
    public static int submit = 2131689979;
    public static int subscribe = 2131689980;
    public static int subscribe_month = 2131689981;
    public static int subscribe_year = 2131689982;
    public static int success = 2131689983;
    public static int sui = 2131689984;
    public static int suiling = 2131689985;
    public static int supervision_unit = 2131689986;
    public static int supervisor = 2131689987;
    public static int survey_unit = 2131689988;
    public static int system = 2131689989;
    public static int system_coordinates = 2131689990;
    public static int system_name = 2131689991;
    /**
     * Names sort as text, not as numbers, so take_picture_delay10 (2131689993) falls between
     * delay0 and delay3 (2131689994). The id order does not follow the numeric suffix.
     */
    public static int take_picture_delay0 = 2131689992;
    public static int take_picture_delay10 = 2131689993;
    public static int take_picture_delay3 = 2131689994;
    public static int take_picture_delay5 = 2131689995;
    public static int takecameraaudio = 2131689996;
    public static int telephone_number = 2131689997;
    /**
     * text_color at 2131689999 follows telephone_number at 2131689997, skipping 2131689998.
     */
    public static int text_color = 2131689999;
    /**
     * theme follows text_color at 2131690000, and the count simply continues past that value.
     */
    public static int theme = 2131690000;
    public static int theme_color = 2131690001;
    public static int tianshu = 2131690002;
    public static int time_show = 2131690003;
    public static int time_showtheme = 2131690004;
    public static int timestamp = 2131690005;
    public static int title = 2131690006;
    public static int translucent = 2131690007;
    public static int transparency = 2131690008;
    public static int travel_log = 2131690009;
    public static int typesetting = 2131690010;
    public static int universal = 2131690011;
    public static int unlock = 2131690012;
    public static int up_or_down = 2131690013;
    public static int use_zimu_shuzi = 2131690014;
    public static int version_update = 2131690015;
    public static int video = 2131690016;
    public static int watch_5_videos = 2131690017;
    public static int water_content = 2131690018;
    public static int watermark = 2131690019;
    public static int watermark_leftmargin = 2131690020;
    public static int watermark_list = 2131690021;
    public static int watermark_location = 2131690022;
    public static int watermark_rightmargin = 2131690023;
    /**
     * watermark_size (2131690024) and watermark_size_1 (2131690025) are separate resources; the
     * suffix does not select a variant of the first.
     */
    public static int watermark_size = 2131690024;
    public static int watermark_size_1 = 2131690025;
    public static int watermark_transparency = 2131690026;
    public static int watermarkmove = 2131690027;
    public static int watermarkmovetips = 2131690028;
    public static int weather = 2131690029;
    public static int wechat = 2131690030;
    public static int week = 2131690031;
    public static int whatsapp = 2131690032;
    public static int white_color = 2131690033;
    public static int work = 2131690034;
    public static int work_record = 2131690035;
    public static int work_theme = 2131690036;
    public static int workbaocunlujin = 2131690037;
    public static int year = 2131690038;
    /**
     * yuandaojingwei ends the list at 2131690039, the largest id in this class.
     */
    public static int yuandaojingwei = 2131690039;

    /**
     * The private constructor keeps the class from being instantiated, so the fields are read
     * through the class name, such as R$string.ok.
     */
    private R$string() {
    }
}
