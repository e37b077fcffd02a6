package com.veldario.android.charts;

public final class R {
    private R() {
    }

    public static final class anim {
        public static final int anim_text_change = 2130771988;

        private anim() {
        }
    }

    public static final class attr {
        public static final int chart_axis = 2130968801;
        public static final int chart_barsBackgroundColor = 2130968802;
        public static final int chart_barsColor = 2130968803;
        public static final int chart_barsColorsList = 2130968804;
        public static final int chart_barsRadius = 2130968805;
        public static final int chart_grid = 2130968806;
        public static final int chart_gridColorX = 2130968807;
        public static final int chart_gridColorY = 2130968808;
        public static final int chart_gridEffect = 2130968809;
        public static final int chart_gridStrokeWidth = 2130968810;
        public static final int chart_horizontal_y_label_type = 2130968811;
        public static final int chart_labelsColor = 2130968812;
        public static final int chart_labelsFont = 2130968813;
        public static final int chart_labelsSize = 2130968814;
        public static final int chart_labelsXColor = 2130968815;
        public static final int chart_labelsYColor = 2130968816;
        public static final int chart_lineColor = 2130968817;
        public static final int chart_lineThickness = 2130968818;
        public static final int chart_pointsDrawable = 2130968819;
        public static final int chart_smoothLine = 2130968820;
        public static final int chart_spacing = 2130968821;

        private attr() {
        }
    }

    public static final class color {
        public static final int primary = 2131100733;
        public static final int secondary200 = 2131100752;
        public static final int secondaryLight = 2131100754;
        public static final int yellow200 = 2131100851;

        private color() {
        }
    }

    public static final class drawable {
        public static final int chart_slider_tooltip_circle = 2131230825;
        public static final int chart_slider_tooltip_circle_background = 2131230826;
        public static final int chart_slider_tooltip_vertical_background = 2131230827;
        public static final int ic_empty_avatar_small = 2131231161;
        public static final int ic_round_access_time_24 = 2131231180;
        public static final int ic_round_more_horiz_24 = 2131231181;
        public static final int ic_speech_bubble = 2131231186;
        public static final int ic_speech_bubble_flat = 2131231187;
        public static final int ic_speech_bubble_flat_rotate = 2131231188;

        private drawable() {
        }
    }

    public static final class id {
        public static final int dashed = 2131362071;
        public static final int dotted = 2131362096;
        public static final int fromZeroToHundred = 2131362153;
        public static final int fromZeroToSeven = 2131362154;
        public static final int full = 2131362156;
        public static final int horizontal = 2131362173;
        public static final int imageViewBackground = 2131362185;
        public static final int imageViewScoreBackground = 2131362186;
        public static final int imageViewTime = 2131362187;
        public static final int imageViewTimeRotate = 2131362188;
        public static final int isCharacter = 2131362204;
        public static final int layoutDate = 2131362212;
        public static final int layoutDateRotate = 2131362213;
        public static final int none = 2131362319;
        public static final int rootLayout = 2131362372;
        public static final int solid = 2131362421;
        public static final int textViewAverage = 2131362490;
        public static final int textViewDateOne = 2131362491;
        public static final int textViewDateOneRotate = 2131362492;
        public static final int textViewDateTwo = 2131362493;
        public static final int textViewDateTwoRotate = 2131362494;
        public static final int textViewMe = 2131362496;
        public static final int textViewMoreThenTwoScore = 2131362497;
        public static final int textViewMoreThenTwoScoreRotate = 2131362498;
        public static final int textViewScoreAverage = 2131362499;
        public static final int textViewScoreOne = 2131362500;
        public static final int textViewScoreOneRotate = 2131362501;
        public static final int textViewScoreTwo = 2131362502;
        public static final int textViewScoreTwoRotate = 2131362503;
        public static final int textViewTitle = 2131362504;
        public static final int textViewTitleRotate = 2131362505;
        public static final int tooltip = 2131362527;
        public static final int vertical = 2131362556;
        public static final int x = 2131362578;
        public static final int xy = 2131362581;
        public static final int y = 2131362582;

        private id() {
        }
    }

    public static final class layout {
        public static final int line_chart_tooltip = 2131558478;
        public static final int percent_bar_chart_tooltip = 2131558549;

        private layout() {
        }
    }

    public static final class string {
        public static final int check_ups = 2131951659;
        public static final int you = 2131951833;

        private string() {
        }
    }

    public static final class style {
        public static final int TextAppearance_Body1 = 2132017642;
        public static final int TextAppearance_Body2 = 2132017643;
        public static final int TextAppearance_ButtonAllCaps = 2132017644;
        public static final int TextAppearance_Caption = 2132017645;
        public static final int TextAppearance_CaptionSmall = 2132017646;
        public static final int TextAppearance_CaptionXSmall = 2132017647;
        public static final int TextAppearance_CaptionXXSmall = 2132017648;
        public static final int TextAppearance_EditText = 2132017670;
        public static final int TextAppearance_H1Headline = 2132017672;
        public static final int TextAppearance_H2Headline = 2132017673;
        public static final int TextAppearance_H3Headline = 2132017674;
        public static final int TextAppearance_H4Headline = 2132017675;
        public static final int TextAppearance_H5Headline = 2132017676;
        public static final int TextAppearance_H6Headline = 2132017677;
        public static final int TextAppearance_H7Headline = 2132017678;
        public static final int TextAppearance_H8Headline = 2132017679;
        public static final int TextAppearance_Subtitle1 = 2132017730;
        public static final int TextAppearance_Subtitle2 = 2132017731;
        public static final int TextViewGray500_Caption = 2132017738;
        public static final int TextViewPrimaryCaptionSmall = 2132017739;
        public static final int TextViewSecondary200_Body1 = 2132017740;
        public static final int TextViewSecondaryLightCaption_Small = 2132017742;
        public static final int TextViewWhiteCaption = 2132017743;

        private style() {
        }
    }

    public static final class styleable {
        public static final int BarChartAttrs_chart_barsBackgroundColor = 0;
        public static final int BarChartAttrs_chart_barsColor = 1;
        public static final int BarChartAttrs_chart_barsColorsList = 2;
        public static final int BarChartAttrs_chart_barsRadius = 3;
        public static final int BarChartAttrs_chart_horizontal_y_label_type = 4;
        public static final int BarChartAttrs_chart_spacing = 5;
        public static final int[] BarChartAttrs = {R.attr.chart_barsBackgroundColor, R.attr.chart_barsColor, R.attr.chart_barsColorsList, R.attr.chart_barsRadius, R.attr.chart_horizontal_y_label_type, R.attr.chart_spacing};
        public static final int ChartAttrs_chart_axis = 0;
        public static final int ChartAttrs_chart_grid = 1;
        public static final int ChartAttrs_chart_gridColorX = 2;
        public static final int ChartAttrs_chart_gridColorY = 3;
        public static final int ChartAttrs_chart_gridEffect = 4;
        public static final int ChartAttrs_chart_gridStrokeWidth = 5;
        public static final int ChartAttrs_chart_labelsColor = 6;
        public static final int ChartAttrs_chart_labelsFont = 7;
        public static final int ChartAttrs_chart_labelsSize = 8;
        public static final int ChartAttrs_chart_labelsXColor = 9;
        public static final int ChartAttrs_chart_labelsYColor = 10;
        public static final int[] ChartAttrs = {R.attr.chart_axis, R.attr.chart_grid, R.attr.chart_gridColorX, R.attr.chart_gridColorY, R.attr.chart_gridEffect, R.attr.chart_gridStrokeWidth, R.attr.chart_labelsColor, R.attr.chart_labelsFont, R.attr.chart_labelsSize, R.attr.chart_labelsXColor, R.attr.chart_labelsYColor};
        public static final int LineChartAttrs_chart_lineColor = 0;
        public static final int LineChartAttrs_chart_lineThickness = 1;
        public static final int LineChartAttrs_chart_pointsDrawable = 2;
        public static final int LineChartAttrs_chart_smoothLine = 3;
        public static final int[] LineChartAttrs = {R.attr.chart_lineColor, R.attr.chart_lineThickness, R.attr.chart_pointsDrawable, R.attr.chart_smoothLine};

        private styleable() {
        }
    }
}
