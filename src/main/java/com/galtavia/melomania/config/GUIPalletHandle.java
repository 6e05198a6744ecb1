/*
 * Holds the single active colour pallet in static fields and returns its colours by fixed index: 0
 * base GUI, 1 base text, 2 highlight, 3 title text, 4 selected, 5 clickable. A pallet comes either
 * from a defaultColourPallets preset, each built from six colours in that order, or from a list
 * given to setCustomPallet. RGBToInt packs separate components into one int colour.
 */
package com.galtavia.melomania.config;

import com.galtavia.issunspaintbox.Objects.LabeledColor;
import com.galtavia.issunspaintbox.Objects.Pallet;

public class GUIPalletHandle
{
	//stores the pallet and provides acess to the elements within
	//holds the selected pallet in a static as only one is used at a time
	
	protected static Pallet selectedpal;
	protected static String name;

	public GUIPalletHandle() {
		
	}
	static {
		// The starting pallet has no colours, so init or a setter must run before any getter.
		selectedpal = new Pallet(new LabeledColor[0]);
		name = "default";
	}
	
	public static void init() {
		setPallet(defaultColourPallets.DEFAULT);
	}
	
	/**
	 * Each getter casts the entry at its fixed index, so a custom pallet with fewer than six
	 * colours lacks the higher slots.
	 */
	public static LabeledColor getBaseGuiColor() {return(LabeledColor) selectedpal.get(0);}
	public static LabeledColor getBaseTextColor() {return(LabeledColor) selectedpal.get(1);}
	public static LabeledColor getHighlightGuiColor() {return(LabeledColor) selectedpal.get(2);}
	public static LabeledColor getTitleTextColor() {return(LabeledColor) selectedpal.get(3);}
	public static LabeledColor getBaseGuiSelectedColor() {return(LabeledColor) selectedpal.get(4);}
	public static LabeledColor getClickableColor() {return(LabeledColor) selectedpal.get(5);}
	
	public static void setPallet(defaultColourPallets preset) {
		selectedpal = preset.getPal();
		name = preset.getName();
	}
	
	/**
	 * Argument order decides the slots: the first colour becomes the base GUI colour, the second
	 * the base text colour, and so on.
	 */
	public static void setCustomPallet(LabeledColor ... cols) {
		name = "custom";
		selectedpal = defaultColourPallets.genPalletFromList(cols);
	}
	
	/**
	 * Each step shifts 8 bits, e.g. (18, 52, 86) gives 0x12, then 0x1234, then 0x123456. A
	 * component above 255 spills into the neighbouring bits.
	 */
	public static int RGBToInt(int red, int green, int blue){
	    int rgb = red;
	    rgb = (rgb << 8) + green;
	    rgb = (rgb << 8) + blue;
	    return rgb;
	}
	
	//the preset pallets
	//holds the pallet values in the same order
	public enum defaultColourPallets{
		
		DEFAULT(genPallet(LabeledColor.MCBLACK, LabeledColor.MCWHITE, LabeledColor.MCGRAY, LabeledColor.MCRED, new LabeledColor("", 0x0A), new LabeledColor("", 0x0F0C19)), "default"),
		
		GREYSCALE( new Pallet(
				new LabeledColor[] {
		                new LabeledColor("", 0x737373), new LabeledColor("", 0xFFFFFF), new LabeledColor("", 0xA6A6A6), new LabeledColor("", 0xD9D9D9),new LabeledColor("", 0x4D4D4D),new LabeledColor("", 0x333333)}
				)
				, "greyscale"),
				
		PAIN( new Pallet(
				new LabeledColor[] {
				new LabeledColor("", 0x793604), new LabeledColor("", 0xE4AA79), new LabeledColor("", 0x5F0C0D), new LabeledColor("", 0xA8B7BD),new LabeledColor("", 0x4F4A4D),new LabeledColor("", 0x522303)}
				)
				, "pain"),
		
		/**
		 * Parsing the hex strings gives the same ints as writing hex literals.
		 */
		NETHERCOLLECTOR( new Pallet(
				new LabeledColor[] {
									new LabeledColor("", Integer.parseInt("23243B", 16)), new LabeledColor("", Integer.parseInt("E9E8EB", 16)), new LabeledColor("", Integer.parseInt("AD3240", 16)), new LabeledColor("", Integer.parseInt("E2BAC1", 16)), new LabeledColor("", Integer.parseInt("3B3A4F", 16)), new LabeledColor("", Integer.parseInt("03041A", 16)) }
				)
				, "nethercollector"),
		
		
		TRANSRIGHTS(genPallet(
				LabeledColor.MCPINK, LabeledColor.MCWHITE, LabeledColor.MCLIGHTBLUE, LabeledColor.MCBROWN, LabeledColor.MCBLACK, new LabeledColor("", 0x782378)), "transrights")
		
		;
		
		protected Pallet pal;
		protected String name;
		
		defaultColourPallets(Pallet pal, String name) {
			this.pal = pal;
			this.name = name;
		}
		
		public Pallet getPal() {return pal;}
		public String getName() {return name;}
		
	    /**
	     * Adds the colours to a new pallet one by one, keeping array order; an empty array gives
	     * an empty pallet.
	     */
	    public static Pallet genPalletFromList(LabeledColor[] cols) {
	    	Pallet ret = new Pallet(new LabeledColor[0]);
	    	for(int i=0; i<cols.length; i++) {
	    		
	    		ret.add(cols[i]);
	    	}
	    	return ret;
	    }
	    
	    public static Pallet genPallet(LabeledColor ... cols) {
	    	return genPalletFromList(cols);
	    }
	    

	}
}
