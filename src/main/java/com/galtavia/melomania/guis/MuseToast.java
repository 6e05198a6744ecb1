/*
 * A 160 by 32 toast drawn in the GUIPalletHandle colours, showing a title alone or a title over a
 * shortened subtitle, and hiding itself after a fixed number of draw calls.
 */
package com.galtavia.melomania.guis;

import com.galtavia.melomania.config.GUIPalletHandle;

import net.minecraft.client.gui.toasts.GuiToast;
import net.minecraft.client.gui.toasts.IToast;

public class MuseToast implements IToast {

    private String subtitle;
    private String title;
    
    
    protected int timer =0;
    
    public MuseToast(String title, String subtitle){
        this.subtitle = subtitle;
        this.title = title;
    }
    
    
    @Override
    public Visibility func_193653_a(GuiToast toastGui, long delta) {
        timer++;
        GuiToast.func_73734_a(0, 0, 160, 32, GUIPalletHandle.getBaseGuiColor().getRGB());
        GuiToast.func_73734_a(0, 0, 160, 3, GUIPalletHandle.getHighlightGuiColor().getRGB());
        GuiToast.func_73734_a(0, 29, 160, 32, GUIPalletHandle.getHighlightGuiColor().getRGB());
        // A null subtitle moves the title down to y 12 and draws it in the base text colour.
        if(this.subtitle==null){
            toastGui.func_192989_b().field_71466_p.func_78276_b(this.title, 3, 12, GUIPalletHandle.getBaseTextColor().getRGB());
        }else{
            String str;
            toastGui.func_192989_b().field_71466_p.func_78276_b(this.title, 3, 7,GUIPalletHandle.getTitleTextColor().getRGB());
            // Subtitles of 27 or more characters keep their first 27 characters and gain "...", so
            // a subtitle of exactly 27 characters also gets the suffix.
            if(this.subtitle.length()>=27){
                str = this.subtitle.substring(0, 27)+"...";
            }else{
                str = this.subtitle;
            }
            toastGui.func_192989_b().field_71466_p.func_78276_b(str, 3, 18,GUIPalletHandle.getBaseTextColor().getRGB());
        }
        // The timer counts draw calls, not the delta time, so the toast returns SHOW for the first
        // 80 calls and HIDE from the 81st on.
        if(this.timer>80){
            return IToast.Visibility.HIDE;
        }else{
            return IToast.Visibility.SHOW;
        }
    }

}
