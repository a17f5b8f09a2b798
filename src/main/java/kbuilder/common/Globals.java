package kbuilder.common;

import javax.swing.UIManager;

/**
 * Глобальные настройки приложения: стиль оформления (Look&Feel) и флаг проверки значений.
 */


public class Globals {
    
    public static void setLookAndFeel(){
        setLookAndFeel(null);
    } 
    
    public static void setLookAndFeel(String lafName) {
        try {
            UIManager.LookAndFeelInfo[] LAFs = UIManager.getInstalledLookAndFeels();
            String newLaf=lafName;
            if(newLaf == null) newLaf=defaultLookAndFeel;
            String laf="";
            for (int idx=0; idx<LAFs.length; idx++) {
                Common.Debug("Look&Feels", LAFs[idx].getName());
                if(newLaf.equals(LAFs[idx].getName())) {
                    UIManager.setLookAndFeel(LAFs[idx].getClassName());
                    laf = LAFs[idx].getName();
                }
            }
            Common.Debug("Look&Feel ","set to "+laf);
        } catch (Exception ex) {
            Common.Debug(ex);
        }
    }

/**
 * A flag that determines whether executed application check of validity of values entered.
 */
    static public boolean сheck_ValEnabled = true;
        
    static public String defaultLookAndFeel = "Nimbus";
            //name of an installed look and feel, e.g. Nimbus or Metal

}
