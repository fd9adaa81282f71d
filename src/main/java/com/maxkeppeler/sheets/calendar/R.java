package com.maxkeppeler.sheets.calendar;

public final class R {
  private R() {}

  public static final class drawable {
    private drawable() {}

    public static int avd_chevron_down_up = 2131165302;
  }

  public static final class string {
    private string() {}

    public static int scd_calendar_dialog_next_month = 2131755268;

    public static int scd_calendar_dialog_next_week = 2131755269;

    public static int scd_calendar_dialog_prev_month = 2131755270;

    public static int scd_calendar_dialog_prev_week = 2131755271;

    public static int scd_calendar_dialog_select_month = 2131755272;

    public static int scd_calendar_dialog_select_year = 2131755273;
  }
}
