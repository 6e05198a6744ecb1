// Stand-in for the maker's library com.galtavia.issunspaintbox (not to be had here): a list of colours.
package com.galtavia.issunspaintbox.Objects;

import java.util.ArrayList;
import java.util.Arrays;

public class Pallet extends ArrayList<LabeledColor>
{
    public Pallet(LabeledColor[] colors)
    {
        super(Arrays.asList(colors));
    }
}
