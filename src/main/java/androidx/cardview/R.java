package androidx.cardview;

public final class R {

  private R() {}

  public static final class attr {

    public static final int cardBackgroundColor = 0x7f040092;
    public static final int cardCornerRadius = 0x7f040093;
    public static final int cardElevation = 0x7f040094;
    public static final int cardMaxElevation = 0x7f040096;
    public static final int cardPreventCornerOverlap = 0x7f040097;
    public static final int cardUseCompatPadding = 0x7f040098;
    public static final int cardViewStyle = 0x7f040099;
    public static final int contentPadding = 0x7f0400f8;
    public static final int contentPaddingBottom = 0x7f0400f9;
    public static final int contentPaddingLeft = 0x7f0400fb;
    public static final int contentPaddingRight = 0x7f0400fc;
    public static final int contentPaddingTop = 0x7f0400fe;

    private attr() {}
  }

  public static final class color {

    public static final int cardview_dark_background = 0x7f060032;
    public static final int cardview_light_background = 0x7f060033;
    public static final int cardview_shadow_end_color = 0x7f060034;
    public static final int cardview_shadow_start_color = 0x7f060035;

    private color() {}
  }

  public static final class dimen {

    public static final int cardview_compat_inset_shadow = 0x7f0700a3;
    /**
     * Default Card elevation.
     */
    public static final int cardview_default_elevation = 0x7f0700a4;
    /**
     * Default CardView radius when none is given.
     */
    public static final int cardview_default_radius = 0x7f0700a5;

    private dimen() {}
  }

  public static final class style {

    public static final int Base_CardView = 0x7f120011;
    public static final int CardView = 0x7f1200e8;
    public static final int CardView_Dark = 0x7f1200e9;
    public static final int CardView_Light = 0x7f1200ea;

    private style() {}
  }

  public static final class styleable {

    /**
     * Attributes that can be used with a CardView.
     * @see #CardView_android_minHeight
     * @see #CardView_android_minWidth
     * @see #CardView_cardBackgroundColor
     * @see #CardView_cardCornerRadius
     * @see #CardView_cardElevation
     * @see #CardView_cardMaxElevation
     * @see #CardView_cardPreventCornerOverlap
     * @see #CardView_cardUseCompatPadding
     * @see #CardView_contentPadding
     * @see #CardView_contentPaddingBottom
     * @see #CardView_contentPaddingLeft
     * @see #CardView_contentPaddingRight
     * @see #CardView_contentPaddingTop
     */
    public static final int[] CardView = {
      0x0101013f, 0x01010140, 0x7f040092, 0x7f040093,
      0x7f040094, 0x7f040096, 0x7f040097, 0x7f040098,
      0x7f0400f8, 0x7f0400f9, 0x7f0400fb, 0x7f0400fc,
      0x7f0400fe
    };
    /**
     * The card minimal height.
     */
    public static final int CardView_android_minHeight = 1;
    /**
     * The card minimal width.
     */
    public static final int CardView_android_minWidth = 0;
    /**
     * Background color for CardView.
     */
    public static final int CardView_cardBackgroundColor = 2;
    /**
     * Corner radius for CardView.
     */
    public static final int CardView_cardCornerRadius = 3;
    /**
     * Elevation for CardView.
     */
    public static final int CardView_cardElevation = 4;
    /**
     * Maximum Elevation for CardView.
     */
    public static final int CardView_cardMaxElevation = 5;
    /**
     * Add padding to CardView to prevent intersections
     * between the Card content and rounded corners.
     */
    public static final int CardView_cardPreventCornerOverlap = 6;
    /**
     * Add compat padding to have the same measurements across versions.
     */
    public static final int CardView_cardUseCompatPadding = 7;
    /**
     * Inner padding between the edges of the Card and children of the
     * CardView.
     */
    public static final int CardView_contentPadding = 8;
    /**
     * Bottom inner padding between the edges of the Card and children of the
     * CardView.
     */
    public static final int CardView_contentPaddingBottom = 9;
    /**
     * Left inner padding between the edges of the Card and children of the
     * CardView.
     */
    public static final int CardView_contentPaddingLeft = 10;
    /**
     * Right inner padding between the edges of the Card and children of the
     * CardView.
     */
    public static final int CardView_contentPaddingRight = 11;
    /**
     * top inner padding between the edges of the Card and children of the
     * CardView.
     */
    public static final int CardView_contentPaddingTop = 12;

    private styleable() {}
  }
}
