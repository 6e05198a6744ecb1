// Stand-in for the maker's library com.galtavia.issunspaintbox (not to be had here): a named colour; the
// constants are Minecraft's dye colours.
package com.galtavia.issunspaintbox.Objects;

public class LabeledColor
{
    public static final LabeledColor MCBLACK = new LabeledColor("black", 0x1D1D21);
    public static final LabeledColor MCWHITE = new LabeledColor("white", 0xF9FFFE);
    public static final LabeledColor MCGRAY = new LabeledColor("gray", 0x474F52);
    public static final LabeledColor MCRED = new LabeledColor("red", 0xB02E26);
    public static final LabeledColor MCPINK = new LabeledColor("pink", 0xF38BAA);
    public static final LabeledColor MCLIGHTBLUE = new LabeledColor("light blue", 0x3AB3DA);
    public static final LabeledColor MCBROWN = new LabeledColor("brown", 0x835432);

    private final String label;
    private final int rgb;

    public LabeledColor(String label, int rgb)
    {
        this.label = label;
        this.rgb = rgb;
    }

    /**
     * The colour, opaque.
     */
    public int getRGB()
    {
        return 0xFF000000 | rgb;
    }
}
