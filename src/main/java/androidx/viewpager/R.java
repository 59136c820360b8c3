package androidx.viewpager;

public final class R {
  private R() {}

  public static final class attr {
    public static final int alpha = 0x7f040038;

    public static final int font = 0x7f040284;

    public static final int fontProviderAuthority = 0x7f040287;

    public static final int fontProviderCerts = 0x7f040288;

    public static final int fontProviderFetchStrategy = 0x7f04028a;

    public static final int fontProviderFetchTimeout = 0x7f04028b;

    public static final int fontProviderPackage = 0x7f04028c;

    public static final int fontProviderQuery = 0x7f04028d;

    public static final int fontStyle = 0x7f04028f;

    public static final int fontVariationSettings = 0x7f040290;

    public static final int fontWeight = 0x7f040291;

    public static final int ttcIndex = 0x7f040651;

    private attr() {}
  }

  public static final class color {
    public static final int notification_action_color_filter = 0x7f0604f8;

    public static final int notification_icon_bg_color = 0x7f0604f9;

    public static final int ripple_material_light = 0x7f060510;

    public static final int secondary_text_default_material_light = 0x7f060513;

    private color() {}
  }

  public static final class dimen {
    public static final int compat_button_inset_horizontal_material = 0x7f07007a;

    public static final int compat_button_inset_vertical_material = 0x7f07007b;

    public static final int compat_button_padding_horizontal_material = 0x7f07007c;

    public static final int compat_button_padding_vertical_material = 0x7f07007d;

    public static final int compat_control_corner_material = 0x7f07007e;

    public static final int compat_notification_large_icon_max_height = 0x7f07007f;

    public static final int compat_notification_large_icon_max_width = 0x7f070080;

    public static final int notification_action_icon_size = 0x7f070461;

    public static final int notification_action_text_size = 0x7f070462;

    public static final int notification_big_circle_margin = 0x7f070463;

    public static final int notification_content_margin_start = 0x7f070464;

    public static final int notification_large_icon_height = 0x7f070465;

    public static final int notification_large_icon_width = 0x7f070466;

    public static final int notification_main_column_padding_top = 0x7f070467;

    public static final int notification_media_narrow_margin = 0x7f070468;

    public static final int notification_right_icon_size = 0x7f070469;

    public static final int notification_right_side_padding_top = 0x7f07046a;

    public static final int notification_small_icon_background_padding = 0x7f07046b;

    public static final int notification_small_icon_size_as_large = 0x7f07046c;

    public static final int notification_subtext_size = 0x7f07046d;

    public static final int notification_top_pad = 0x7f07046e;

    public static final int notification_top_pad_large_text = 0x7f07046f;

    private dimen() {}
  }

  public static final class drawable {
    public static final int notification_action_background = 0x7f08023d;

    public static final int notification_bg = 0x7f08023e;

    public static final int notification_bg_low = 0x7f08023f;

    public static final int notification_bg_low_normal = 0x7f080240;

    public static final int notification_bg_low_pressed = 0x7f080241;

    public static final int notification_bg_normal = 0x7f080242;

    public static final int notification_bg_normal_pressed = 0x7f080243;

    public static final int notification_icon_background = 0x7f080244;

    public static final int notification_template_icon_bg = 0x7f080246;

    public static final int notification_template_icon_low_bg = 0x7f080247;

    public static final int notification_tile_bg = 0x7f080248;

    public static final int notify_panel_notification_icon_bg = 0x7f080249;

    private drawable() {}
  }

  public static final class id {
    public static final int action_container = 0x7f0a003e;

    public static final int action_divider = 0x7f0a0040;

    public static final int action_image = 0x7f0a0041;

    public static final int action_text = 0x7f0a0047;

    public static final int actions = 0x7f0a0048;

    public static final int async = 0x7f0a0062;

    public static final int blocking = 0x7f0a0079;

    public static final int chronometer = 0x7f0a0104;

    public static final int forever = 0x7f0a021c;

    public static final int icon = 0x7f0a025d;

    public static final int icon_group = 0x7f0a025e;

    public static final int info = 0x7f0a026b;

    public static final int italic = 0x7f0a0274;

    public static final int line1 = 0x7f0a02ae;

    public static final int line3 = 0x7f0a02af;

    public static final int normal = 0x7f0a0353;

    public static final int notification_background = 0x7f0a0355;

    public static final int notification_main_column = 0x7f0a0356;

    public static final int notification_main_column_container = 0x7f0a0357;

    public static final int right_icon = 0x7f0a03a6;

    public static final int right_side = 0x7f0a03a7;

    public static final int tag_transition_group = 0x7f0a043c;

    public static final int tag_unhandled_key_event_manager = 0x7f0a043d;

    public static final int tag_unhandled_key_listeners = 0x7f0a043e;

    public static final int text = 0x7f0a0443;

    public static final int text2 = 0x7f0a0444;

    public static final int time = 0x7f0a045d;

    public static final int title = 0x7f0a045e;

    private id() {}
  }

  public static final class integer {
    public static final int status_bar_notification_info_maxnum = 0x7f0b004c;

    private integer() {}
  }

  public static final class layout {
    public static final int notification_action = 0x7f0d00c9;

    public static final int notification_action_tombstone = 0x7f0d00ca;

    public static final int notification_template_custom_big = 0x7f0d00d1;

    public static final int notification_template_icon_group = 0x7f0d00d2;

    public static final int notification_template_part_chronometer = 0x7f0d00d6;

    public static final int notification_template_part_time = 0x7f0d00d7;

    private layout() {}
  }

  public static final class string {
    public static final int status_bar_notification_info_overflow = 0x7f130747;

    private string() {}
  }

  public static final class style {
    public static final int TextAppearance_Compat_Notification = 0x7f140252;

    public static final int TextAppearance_Compat_Notification_Info = 0x7f140253;

    public static final int TextAppearance_Compat_Notification_Line2 = 0x7f140255;

    public static final int TextAppearance_Compat_Notification_Time = 0x7f140258;

    public static final int TextAppearance_Compat_Notification_Title = 0x7f14025a;

    public static final int Widget_Compat_NotificationActionContainer = 0x7f1403f2;

    public static final int Widget_Compat_NotificationActionText = 0x7f1403f3;

    private style() {}
  }

  /** Attribute arrays and the indices of their entries. */
  public static final class styleable {
    public static final int ColorStateListItem_alpha = 3;

    public static final int ColorStateListItem_android_alpha = 1;

    public static final int ColorStateListItem_android_color = 0;

    public static final int ColorStateListItem_android_lStar = 2;

    public static final int ColorStateListItem_lStar = 4;

    public static final int FontFamilyFont_android_font = 0;

    public static final int FontFamilyFont_android_fontStyle = 2;

    public static final int FontFamilyFont_android_fontVariationSettings = 4;

    public static final int FontFamilyFont_android_fontWeight = 1;

    public static final int FontFamilyFont_android_ttcIndex = 3;

    public static final int FontFamilyFont_font = 5;

    public static final int FontFamilyFont_fontStyle = 6;

    public static final int FontFamilyFont_fontVariationSettings = 7;

    public static final int FontFamilyFont_fontWeight = 8;

    public static final int FontFamilyFont_ttcIndex = 9;

    public static final int FontFamily_fontProviderAuthority = 0;

    public static final int FontFamily_fontProviderCerts = 1;

    public static final int FontFamily_fontProviderFallbackQuery = 2;

    public static final int FontFamily_fontProviderFetchStrategy = 3;

    public static final int FontFamily_fontProviderFetchTimeout = 4;

    public static final int FontFamily_fontProviderPackage = 5;

    public static final int FontFamily_fontProviderQuery = 6;

    public static final int FontFamily_fontProviderSystemFontFamily = 7;

    public static final int GradientColorItem_android_color = 0;

    public static final int GradientColorItem_android_offset = 1;

    public static final int GradientColor_android_centerColor = 7;

    public static final int GradientColor_android_centerX = 3;

    public static final int GradientColor_android_centerY = 4;

    public static final int GradientColor_android_endColor = 1;

    public static final int GradientColor_android_endX = 10;

    public static final int GradientColor_android_endY = 11;

    public static final int GradientColor_android_gradientRadius = 5;

    public static final int GradientColor_android_startColor = 0;

    public static final int GradientColor_android_startX = 8;

    public static final int GradientColor_android_startY = 9;

    public static final int GradientColor_android_tileMode = 6;

    public static final int GradientColor_android_type = 2;

    /**
     * @see #ColorStateListItem_android_color
     * @see #ColorStateListItem_android_alpha
     * @see #ColorStateListItem_android_lStar
     * @see #ColorStateListItem_alpha
     * @see #ColorStateListItem_lStar
     */
    public static final int[] ColorStateListItem =
        new int[] {
          0x010101a5, 0x0101031f, 0x01010647, 0x7f040038, 0x7f04031a
        };

    /**
     * @see #FontFamily_fontProviderAuthority
     * @see #FontFamily_fontProviderCerts
     * @see #FontFamily_fontProviderFallbackQuery
     * @see #FontFamily_fontProviderFetchStrategy
     * @see #FontFamily_fontProviderFetchTimeout
     * @see #FontFamily_fontProviderPackage
     * @see #FontFamily_fontProviderQuery
     * @see #FontFamily_fontProviderSystemFontFamily
     */
    public static final int[] FontFamily =
        new int[] {
          0x7f040287,
          0x7f040288,
          0x7f040289,
          0x7f04028a,
          0x7f04028b,
          0x7f04028c,
          0x7f04028d,
          0x7f04028e
        };

    /**
     * @see #FontFamilyFont_android_font
     * @see #FontFamilyFont_android_fontStyle
     * @see #FontFamilyFont_android_fontVariationSettings
     * @see #FontFamilyFont_android_fontWeight
     * @see #FontFamilyFont_android_ttcIndex
     * @see #FontFamilyFont_font
     * @see #FontFamilyFont_fontStyle
     * @see #FontFamilyFont_fontVariationSettings
     * @see #FontFamilyFont_fontWeight
     * @see #FontFamilyFont_ttcIndex
     */
    public static final int[] FontFamilyFont =
        new int[] {
          0x01010532,
          0x01010533,
          0x0101053f,
          0x0101056f,
          0x01010570,
          0x7f040284,
          0x7f04028f,
          0x7f040290,
          0x7f040291,
          0x7f040651
        };

    /**
     * @see #GradientColor_android_centerColor
     * @see #GradientColor_android_centerX
     * @see #GradientColor_android_centerY
     * @see #GradientColor_android_endColor
     * @see #GradientColor_android_endX
     * @see #GradientColor_android_endY
     * @see #GradientColor_android_gradientRadius
     * @see #GradientColor_android_startColor
     * @see #GradientColor_android_startX
     * @see #GradientColor_android_startY
     * @see #GradientColor_android_tileMode
     * @see #GradientColor_android_type
     */
    public static final int[] GradientColor =
        new int[] {
          0x0101019d,
          0x0101019e,
          0x010101a1,
          0x010101a2,
          0x010101a3,
          0x010101a4,
          0x01010201,
          0x0101020b,
          0x01010510,
          0x01010511,
          0x01010512,
          0x01010513
        };

    /**
     * @see #GradientColorItem_android_color
     * @see #GradientColorItem_android_offset
     */
    public static final int[] GradientColorItem = new int[] {0x010101a5, 0x01010514};

    private styleable() {}
  }
}
