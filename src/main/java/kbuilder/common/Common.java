package kbuilder.common;

import java.awt.Component;
import java.awt.Dimension;
import java.awt.Point;
import java.awt.Toolkit;
import java.awt.Window;
import java.awt.image.BufferedImage;
import java.lang.reflect.InvocationTargetException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.text.NumberFormat;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

import kbuilder.common.events.DebugEvent;
import kbuilder.common.events.DebugListener;
import kbuilder.common.exceptions.AbortException;
import kbuilder.common.interfaces.IFrame;
import kbuilder.common.interfaces.IModule;
import kbuilder.common.interfaces.IPar;
import kbuilder.common.interfaces.IPropStore;
import kbuilder.common.types.FrameDsc;

/**
 * Это разновидность стандартной библиотеки: попадающие сюда методы выполняют общие вспомогательные функции
 * (преобразование в строку, отладочный вывод, работа с окнами и т.п.).
 * <p>
 * The class is final, so it has no inheritors.
 */
public final class Common {

    public static final String CRLF = "\r\n";
    public static final String CR = "\r";
    public static final String LF = "\n";

    public static String MyComputerName() {
        String s;
        try {
            s = InetAddress.getLocalHost().getHostName();
        } catch (UnknownHostException e) {
            s = "ERROR " + e.toString();
        }
        return s;
    }

    public static int MyProcessID() {
        return (int) ProcessHandle.current().pid();
    }

    /**
     * Функция преобразования в строку для типов boolean, int, long, double
     * <p>
     * The function of converting to a string for boolean, int, long, double.
     */
    public static String toStr(boolean value) {
        return value ? " true " : " false ";
    }

    public static String toStr(int value) {
        return " " + value + " ";
    }

    public static String toStr(long value) {
        return " " + value + " ";
    }

    public static String toStr(double value) {
        return " " + value + " ";
    }

    /**
     * @param value       value for format
     * @param afterPoints number of digits after the decimal point
     */

    public static String toStr(double value, int afterPoints) {
        NumberFormat f = NumberFormat.getInstance();
        f.setMaximumFractionDigits(afterPoints);
        f.setMinimumFractionDigits(afterPoints);
        return " " + f.format(value) + " ";
    }

    /**
     * @param val объект, который преобразуется по простым правилам
     */
    public static String toStr(Object val) {
        if (val == null) return " null ";
        if (val instanceof JComponent) return " " + ((JComponent) val).getName() + " ";
        else if (val instanceof Point)
            return "(" + ((Point) val).x + ":" + ((Point) val).y + ")";
        else if (val instanceof Dimension)
            return "(" + ((Dimension) val).width + ":" + ((Dimension) val).height + ")";
        else return " " + val.toString() + " ";
    }

    /**
     * Line separator of the current system.
     */
    public static final String CUR = System.getProperty("line.separator");

    public static String toStr() {
        return CUR;
    }

    /* Properties */

    /**
     * Static method to determine if an object instance is a property store.
     *
     * @param c object to check
     * @param p property store reference (only the local copy is assigned)
     * @return true if the specified object is an instance of the property store (IPropStore).
     */
    public static boolean isPropLoaded(Component c, IPropStore p) {
        boolean b = c instanceof IPropStore;
        if (b) p = (IPropStore) c;
        return b;
    }

    /**
     * Сравнение строк без учёта регистра и начальных/конечных пробелов.
     *
     * @param s1 строка 1
     * @param s2 строка 2
     * @return true , если строки одинаковые !!!
     */
    public static boolean EQ(String s1, String s2) {
        return s1.trim().equalsIgnoreCase(s2.trim());
    }

    //-----------------------------------------------------------------------

    public static String LF2CRLF(String text) {
        return text.replace(LF, CRLF);
    }

    public static String CRLF2LF(String text) {
        return text.replace(CRLF, LF);
    }

    public static String CUR2LF(String text) {
        switch (CUR) {
            case CRLF:
                return text.replace(CRLF, LF);
            case CR:
                return text.replace(CR, LF);
        }
        return text;
    }

    public static String LF2CUR(String text) {
        switch (CUR) {
            case CRLF:
                return text.replace(LF, CRLF);
            case CR:
                return text.replace(LF, CR);
        }
        return text;
    }

    //-----------------------------------------------------------------------

    private static DebugListener debugListener = null;

    /**
     * Метод добавления слушателя отладки. Only one listener is kept; a new one replaces the previous.
     * If you need to attach more on the client side, you need to create a link to another "super" listener.
     *
     * @param l слушатель отладки
     */
    public static synchronized void addDebugListener(DebugListener l) {
        debugListener = l;
    }

    public static synchronized void removeDebugListener() {
        debugListener = null;
    }

    /**
     * Вывод отладочного сообщения слушателю или, если его нет, в консоль.
     *
     * @param tag  метка сообщения
     * @param mess текст сообщения
     */
    public static void Debug(String tag, String mess) {
        DebugListener l = debugListener;
        if (l == null) System.out.println(tag + "   " + mess);
        else l.OnDebug(new DebugEvent(tag, mess));
    }

    public static void Debug(String user, String tag, String mess) {
        DebugListener l = debugListener;
        if (l == null) System.out.println(user + "   " + tag + "   " + mess);
        else l.OnDebug(new DebugEvent(user, tag, mess));
    }

    /**
     * @param e исключение
     */
    public static void Debug(Exception e) {
        String mess = e.getClass().toString() + "   " + e.getMessage();
        DebugListener l = debugListener;
        if (l == null)
            System.out.println(mess);
        else
            l.OnDebug(new DebugEvent("Exception", mess));
    }

    public static void Debug(Error e) {
        String mess = e.getClass().toString() + "   " + e.getMessage();
        DebugListener l = debugListener;
        if (l == null)
            System.out.println(mess);
        else
            l.OnDebug(new DebugEvent("ERROR !!!", mess));
    }

    public static void Debug(String tag, String format, Object... v) {
        //Каждая подстановка {...} в format заменяется очередным значением из v
        StringBuilder mess = new StringBuilder();
        Pattern expr = Pattern.compile("\\{[^\\}]*\\}");
        Matcher mat = expr.matcher(format);
        int cpos = 0, i = -1;
        while (mat.find()) {
            i++;
            if (i == v.length) break;
            mess.append(format.substring(cpos, mat.start()));
            mess.append(" ");
            mess.append(v[i]);
            mess.append(" ");
            cpos = mat.end();
        }
        mess.append(format.substring(cpos));
        Debug(tag, mess.toString());
    }

    public static void Debug(String user, String tag, String format, Object... v) {
        //Каждая подстановка {...} в format заменяется очередным значением из v
        StringBuilder mess = new StringBuilder();
        Pattern expr = Pattern.compile("\\{[^\\}]*\\}");
        Matcher mat = expr.matcher(format);
        int cpos = 0, i = -1;
        while (mat.find()) {
            i++;
            if (i == v.length) break;
            mess.append(format.substring(cpos, mat.start()));
            mess.append(" ");
            mess.append(v[i]);
            mess.append(" ");
            cpos = mat.end();

        }
        mess.append(format.substring(cpos));
        Debug(user, tag, mess.toString());
    }

    //-----------------------------------------------------------------------

    public static void Abort() {
        throw new AbortException();
    }

    /* Basic display procedures without justification */

    public static void p(String s) {
        System.out.println(s);
    }

    public static void o(String s) {
        System.out.print(s);
    }

    public static void p() {
        System.out.println("");
    }

    public static void p(Object o) {
        System.out.println(o);
    }

    /**
     * Alarm signal.
     */
    public static void beep() {
        Toolkit.getDefaultToolkit().beep();
    }

    /**
     * A method for checking whether a variable is not equal to null.
     *
     * @return true if an object instance is created.
     */
    public static boolean Assigned(Object pointer) {
        return pointer != null;
    }

    /**
     * Makes every pixel having the color of the top-left pixel fully transparent.
     *
     * @param image картинка, из которой создаётся прозрачная картинка
     * @return прозрачная картинка
     */
    static public BufferedImage makeTransparent(BufferedImage image) {
        int color;
        int transparent_color;
        int h = image.getHeight(null);
        int w = image.getWidth(null);
        BufferedImage resultImage = new BufferedImage(w, h, BufferedImage.TYPE_INT_ARGB);
        transparent_color = image.getRGB(0, 0);
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                color = image.getRGB(x, y);
                if (color == transparent_color) {
                    color = color & 0x00FFFFFF;
                }
                resultImage.setRGB(x, y, color);
            }
        }
        return resultImage;
    }

    public static void show(Window form) {
        if (SwingUtilities.isEventDispatchThread()) {
            form.setVisible(true);
        } else {
            Globals.setLookAndFeel(null);
            SwingUtilities.invokeLater(new Runnable() {
                @Override
                public void run() {
                    form.setVisible(true);
                }
            });
        }
    }

    public static void showModal(Window form) {
        if (SwingUtilities.isEventDispatchThread()) {
            form.setVisible(true);
        } else {
            Globals.setLookAndFeel(null);
            try {
                SwingUtilities.invokeAndWait(new Runnable() {
                    @Override
                    public void run() {
                        form.setVisible(true);
                    }
                });
            } catch (InterruptedException | InvocationTargetException ex) {
                Common.Debug(ex);
            }
        }
    }

    /**
     * возвращает строку для передачи в диалог
     *
     * @param p parameter
     * @return string
     */
    public static String par2string(IPar p) {
        String s = "";
        if (p == null) return s;
        s = p.getName();
        IFrame f = p.getFrame();
        if (f == null) return s;
        FrameDsc fdsc = f.getDsc();
        if (fdsc == null) return s;
        s = fdsc.FrameNum() + ":" + fdsc.Name() + "  " + s;
        IModule m = fdsc.Module();
        if (m == null) return s;
        s = m.getModuleNum() + ":" + m.getName() + "  " + s;
        return s;
    }

    public static Point point(int x, int y) {
        return new Point(x, y);
    }

}
