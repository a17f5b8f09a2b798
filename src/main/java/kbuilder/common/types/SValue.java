package kbuilder.common.types;

import java.io.Serializable;
import java.util.Date;

/**
 * Универсальное значение: тип, строки, целые и дробные числа и дата.
 */
public class SValue 
        implements Serializable
{ 

    /** Значение даты */
    public Date d = null;
    
    /** Признак того, что дата <strong>d</strong> не задана */
    public boolean d_isNull = true;

    /** Тип значения */
    public int t = -1; 

    /**
     * Both strings default to empty rather than null.
     */
    public String e = "";    

    public String n = ""; 

    /** Строковое значение */
    Str4000 s = new Str4000();

    /** Получение строкового значения */
    public String getS () {return s.s;}

    /** Установка строкового значения без проверки длины */
    public void setS (String value) {s.s = value;}
    
    public String x = "";
    public String y = "";
    public int ix = 0;
    public int iy = 0;
    public int in = 0;
    /**
     * NaN marks a number that has not been set. Test it with Double.isNaN, because NaN never
     * equals itself.
     */
    public double dx = java.lang.Double.NaN;
    public double dy = java.lang.Double.NaN;
    public double dn = java.lang.Double.NaN;
 
}
