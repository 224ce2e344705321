/*
 * Maps each drawable resource name to an int identifier that Android resource APIs, such as
 * Resources.getDrawable or ContextCompat.getDrawable, take in place of the name. The class holds
 * only static fields and a private constructor, so it serves purely as a namespace of lookups,
 * with no behaviour, no mutable logic and no required call order. Every identifier here is
 * distinct, and the values rise in declaration order, so a field's position in the list matches
 * the order of its value.
 */
package com.google.android.material;

public final class R$drawable {

    /**
     * The fields are public static but not final, so javac does not inline them as constants.
     * Every use reads the current field value at runtime, and none of them can serve as a case
     * label in a switch statement, which needs compile-time constants. Code that reads them must
     * not assign to them, because every other reader would then see the changed identifier.
     */
    public static int abc_ab_share_pack_mtrl_alpha = 0x7f070006;

    public static int abc_action_bar_item_background_material = 0x7f070007;

    public static int abc_btn_borderless_material = 0x7f070008;

    public static int abc_btn_check_material = 0x7f070009;

    /**
     * Names ending in _anim sit beside a plain entry of the same prefix and carry a separate
     * identifier. Code choosing between them has to pass the one it means, since passing the wrong
     * one still resolves to a valid drawable id and no error is raised.
     */
    public static int abc_btn_check_material_anim = 0x7f07000a;

    /**
     * A numeric suffix such as _000 or _015 is only part of the field name. Each such entry is an
     * unrelated identifier, and nothing here relates one suffix to another.
     */
    public static int abc_btn_check_to_on_mtrl_000 = 0x7f07000b;

    public static int abc_btn_check_to_on_mtrl_015 = 0x7f07000c;

    public static int abc_btn_colored_material = 0x7f07000d;

    public static int abc_btn_default_mtrl_shape = 0x7f07000e;

    public static int abc_btn_radio_material = 0x7f07000f;

    public static int abc_btn_radio_material_anim = 0x7f070010;

    public static int abc_btn_radio_to_on_mtrl_000 = 0x7f070011;

    public static int abc_btn_radio_to_on_mtrl_015 = 0x7f070012;

    public static int abc_btn_switch_to_on_mtrl_00001 = 0x7f070013;

    public static int abc_btn_switch_to_on_mtrl_00012 = 0x7f070014;

    public static int abc_cab_background_internal_bg = 0x7f070015;

    public static int abc_cab_background_top_material = 0x7f070016;

    public static int abc_cab_background_top_mtrl_alpha = 0x7f070017;

    public static int abc_control_background_material = 0x7f070018;

    public static int abc_dialog_material_background = 0x7f070019;

    public static int abc_edit_text_material = 0x7f07001a;

    public static int abc_ic_ab_back_material = 0x7f07001b;

    public static int abc_ic_arrow_drop_right_black_24dp = 0x7f07001c;

    public static int abc_ic_clear_material = 0x7f07001d;

    public static int abc_ic_commit_search_api_mtrl_alpha = 0x7f07001e;

    public static int abc_ic_go_search_api_material = 0x7f07001f;

    public static int abc_ic_menu_copy_mtrl_am_alpha = 0x7f070020;

    public static int abc_ic_menu_cut_mtrl_alpha = 0x7f070021;

    public static int abc_ic_menu_overflow_material = 0x7f070022;

    public static int abc_ic_menu_paste_mtrl_am_alpha = 0x7f070023;

    public static int abc_ic_menu_selectall_mtrl_alpha = 0x7f070024;

    public static int abc_ic_menu_share_mtrl_alpha = 0x7f070025;

    public static int abc_ic_search_api_material = 0x7f070026;

    public static int abc_ic_voice_search_api_material = 0x7f070027;

    public static int abc_item_background_holo_dark = 0x7f070028;

    public static int abc_item_background_holo_light = 0x7f070029;

    public static int abc_list_divider_material = 0x7f07002a;

    public static int abc_list_divider_mtrl_alpha = 0x7f07002b;

    public static int abc_list_focused_holo = 0x7f07002c;

    public static int abc_list_longpressed_holo = 0x7f07002d;

    public static int abc_list_pressed_holo_dark = 0x7f07002e;

    public static int abc_list_pressed_holo_light = 0x7f07002f;

    public static int abc_list_selector_background_transition_holo_dark = 0x7f070030;

    public static int abc_list_selector_background_transition_holo_light = 0x7f070031;

    public static int abc_list_selector_disabled_holo_dark = 0x7f070032;

    public static int abc_list_selector_disabled_holo_light = 0x7f070033;

    public static int abc_list_selector_holo_dark = 0x7f070034;

    public static int abc_list_selector_holo_light = 0x7f070035;

    public static int abc_menu_hardkey_panel_mtrl_mult = 0x7f070036;

    public static int abc_popup_background_mtrl_mult = 0x7f070037;

    public static int abc_ratingbar_indicator_material = 0x7f070038;

    public static int abc_ratingbar_material = 0x7f070039;

    public static int abc_ratingbar_small_material = 0x7f07003a;

    public static int abc_scrubber_control_off_mtrl_alpha = 0x7f07003b;

    public static int abc_scrubber_control_to_pressed_mtrl_000 = 0x7f07003c;

    public static int abc_scrubber_control_to_pressed_mtrl_005 = 0x7f07003d;

    public static int abc_scrubber_primary_mtrl_alpha = 0x7f07003e;

    public static int abc_scrubber_track_mtrl_alpha = 0x7f07003f;

    public static int abc_seekbar_thumb_material = 0x7f070040;

    public static int abc_seekbar_tick_mark_material = 0x7f070041;

    public static int abc_seekbar_track_material = 0x7f070042;

    public static int abc_spinner_mtrl_am_alpha = 0x7f070043;

    public static int abc_spinner_textfield_background_material = 0x7f070044;

    /**
     * Identifiers are compared as plain ints with ==. No two fields share a value, so equality of
     * values means the same resource.
     */
    public static int abc_switch_thumb_material = 0x7f070047;

    public static int abc_switch_track_mtrl_alpha = 0x7f070048;

    public static int abc_tab_indicator_material = 0x7f070049;

    public static int abc_tab_indicator_mtrl_alpha = 0x7f07004a;

    public static int abc_text_cursor_material = 0x7f07004b;

    public static int abc_textfield_activated_mtrl_alpha = 0x7f07004f;

    public static int abc_textfield_default_mtrl_alpha = 0x7f070050;

    public static int abc_textfield_search_activated_mtrl_alpha = 0x7f070051;

    public static int abc_textfield_search_default_mtrl_alpha = 0x7f070052;

    public static int abc_textfield_search_material = 0x7f070053;

    public static int abc_vector_test = 0x7f070054;

    public static int avd_hide_password = 0x7f070059;

    public static int avd_show_password = 0x7f07005a;

    /**
     * The checkbox and radio entries each come as separate state and transition identifiers.
     * Anything that refers to them by field needs each one present, and removing a field makes
     * every reference to it fail to compile rather than fail at runtime.
     */
    public static int btn_checkbox_checked_mtrl = 0x7f070069;

    public static int btn_checkbox_checked_to_unchecked_mtrl_animation = 0x7f07006a;

    public static int btn_checkbox_unchecked_mtrl = 0x7f07006b;

    public static int btn_checkbox_unchecked_to_checked_mtrl_animation = 0x7f07006c;

    public static int btn_radio_off_mtrl = 0x7f07006d;

    public static int btn_radio_off_to_on_mtrl_animation = 0x7f07006e;

    public static int btn_radio_on_mtrl = 0x7f07006f;

    public static int btn_radio_on_to_off_mtrl_animation = 0x7f070070;

    public static int design_fab_background = 0x7f070097;

    public static int design_ic_visibility = 0x7f070098;

    public static int design_ic_visibility_off = 0x7f070099;

    public static int design_password_eye = 0x7f07009a;

    public static int design_snackbar_background = 0x7f07009b;

    public static int ic_clock_black_24dp = 0x7f0700b2;

    public static int ic_keyboard_black_24dp = 0x7f0700b3;

    public static int ic_mtrl_checked_circle = 0x7f0700b5;

    public static int ic_mtrl_chip_checked_black = 0x7f0700b6;

    public static int ic_mtrl_chip_checked_circle = 0x7f0700b7;

    public static int ic_mtrl_chip_close_circle = 0x7f0700b8;

    /**
     * Identifiers are plain ints with no type tag, so passing one of these to an API that expects
     * a different resource kind still compiles. The mismatch only shows at runtime, typically as a
     * Resources.NotFoundException thrown by the lookup.
     */
    public static int material_cursor_drawable = 0x7f07016e;

    public static int material_ic_calendar_black_24dp = 0x7f07016f;

    public static int material_ic_clear_black_24dp = 0x7f070170;

    public static int material_ic_edit_black_24dp = 0x7f070171;

    public static int material_ic_keyboard_arrow_left_black_24dp = 0x7f070172;

    public static int material_ic_keyboard_arrow_next_black_24dp = 0x7f070173;

    public static int material_ic_keyboard_arrow_previous_black_24dp = 0x7f070174;

    public static int material_ic_keyboard_arrow_right_black_24dp = 0x7f070175;

    public static int material_ic_menu_arrow_down_black_24dp = 0x7f070176;

    public static int material_ic_menu_arrow_up_black_24dp = 0x7f070177;

    public static int mtrl_dialog_background = 0x7f070178;

    public static int mtrl_dropdown_arrow = 0x7f070179;

    public static int mtrl_ic_arrow_drop_down = 0x7f07017a;

    public static int mtrl_ic_arrow_drop_up = 0x7f07017b;

    public static int mtrl_ic_cancel = 0x7f07017c;

    public static int mtrl_ic_error = 0x7f07017d;

    public static int mtrl_navigation_bar_item_background = 0x7f07017e;

    public static int mtrl_popupmenu_background = 0x7f07017f;

    public static int mtrl_popupmenu_background_overlay = 0x7f070180;

    public static int mtrl_tabs_default_indicator = 0x7f070181;

    public static int navigation_empty_icon = 0x7f070182;

    /**
     * The notification_ and notify_ entries are ordinary drawable identifiers like the rest.
     * Nothing in this class ties them to notifications beyond their names.
     */
    public static int notification_action_background = 0x7f070183;

    public static int notification_bg = 0x7f070184;

    public static int notification_bg_low = 0x7f070185;

    public static int notification_bg_low_normal = 0x7f070186;

    public static int notification_bg_low_pressed = 0x7f070187;

    public static int notification_bg_normal = 0x7f070188;

    public static int notification_bg_normal_pressed = 0x7f070189;

    public static int notification_icon_background = 0x7f07018a;

    public static int notification_template_icon_bg = 0x7f07018c;

    public static int notification_template_icon_low_bg = 0x7f07018d;

    public static int notification_tile_bg = 0x7f07018e;

    public static int notify_panel_notification_icon_bg = 0x7f07018f;

    /**
     * Reading any field costs only a static field load. No drawable is loaded until an identifier
     * is passed to a resource lookup.
     */
    public static int test_custom_background = 0x7f07019c;

    public static int tooltip_frame_dark = 0x7f07019d;

    public static int tooltip_frame_light = 0x7f07019e;

    /**
     * The private constructor, together with the final class, means no instance or subclass can
     * exist, so all access goes through the static fields by class name.
     */
    private R$drawable() {
    }
}
