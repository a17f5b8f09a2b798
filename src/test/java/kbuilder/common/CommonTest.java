/*
 * Checks the static helpers of Common and Constants: text formatting, debug output to the console
 * or to a listener, parameter captions, showing windows from outside the event thread, image
 * transparency, process and host information, and console printing. console() captures what a
 * block prints, and proxy() builds interface stubs that answer by method name, so IModule, IFrame
 * and IPar need no real implementations.
 */
package kbuilder.common;

import static org.junit.jupiter.api.Assertions.*;

import java.awt.Dimension;
import java.awt.event.WindowAdapter;
import java.awt.event.WindowEvent;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.management.ManagementFactory;
import java.lang.reflect.Proxy;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicBoolean;

import javax.swing.JButton;
import javax.swing.JDialog;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

import org.junit.jupiter.api.Test;

import kbuilder.common.enums.FrameKind;
import kbuilder.common.enums.ValueType;
import kbuilder.common.events.DebugEvent;
import kbuilder.common.exceptions.AbortException;
import kbuilder.common.exceptions.EValueError;
import kbuilder.common.exceptions.KCursorAdapterException;
import kbuilder.common.interfaces.IFrame;
import kbuilder.common.interfaces.IModule;
import kbuilder.common.interfaces.IPar;
import kbuilder.common.types.FrameDsc;

class CommonTest {

    /** Вывод в консоль, сделанный во время run. */
    static String console(Runnable run) {
        PrintStream out = System.out;
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        // Output is captured as UTF-8 and decoded the same way, so Cyrillic text is kept.
        System.setOut(new PrintStream(buf, true, StandardCharsets.UTF_8));
        try {
            run.run();
        } finally {
            // The real stream is put back in finally, even if run throws.
            System.setOut(out);
        }
        return buf.toString(StandardCharsets.UTF_8);
    }

    /** Объект интерфейса type, который отвечает на вызовы методов по их именам. */
    static <T> T proxy(Class<T> type, Map<String, Object> answers) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (p, m, a) -> answers.get(m.getName())));
    }

    @Test
    void firstConstantOfNamedTypes() {
        for (Object type : Constants.enumTypes)
            assertEquals(0, Constants.get1EnumByValueType((ValueType) type).ordinal());
        assertEquals("On_Request", Constants.get1EnumByValueType(ValueType.WinState).name());
        EValueError e = assertThrows(EValueError.class, () -> Constants.get1EnumByValueType(ValueType.Integer));
        assertTrue(e.getMessage().contains("Integer"));
    }

    @Test
    void textHelpers() {
        // Values are padded with one space on each side, while points and dimensions print as
        // "(x:y)" with no padding.
        assertEquals(" true ", Common.toStr(true));
        assertEquals(" 5 ", Common.toStr(5));
        assertEquals(" 5 ", Common.toStr(5L));
        assertEquals(" 1.5 ", Common.toStr(1.5));
        // The decimal separator depends on the locale, so the pattern accepts either '.' or ','.
        assertTrue(Common.toStr(2.5, 2).matches(" 2[.,]50 "));
        assertEquals(" null ", Common.toStr((Object) null));
        assertEquals("(1:2)", Common.toStr(Common.point(1, 2)));
        assertEquals("(3:4)", Common.toStr(new Dimension(3, 4)));
        JButton button = new JButton();
        button.setName("ok");
        assertEquals(" ok ", Common.toStr(button));
        assertEquals(System.lineSeparator(), Common.toStr());
        // EQ trims and ignores case, Cyrillic included.
        assertTrue(Common.EQ(" Привет ", "пРИВЕТ"));
        assertFalse(Common.EQ("a", "b"));
        assertEquals("a\r\nb", Common.LF2CRLF("a\nb"));
        assertEquals("a\nb", Common.CRLF2LF("a\r\nb"));
        assertEquals("a" + System.lineSeparator() + "b", Common.LF2CUR("a\nb"));
        assertEquals("a\nb", Common.CUR2LF(Common.LF2CUR("a\nb")));
        assertTrue(Common.Assigned(""));
        assertFalse(Common.Assigned(null));
    }

    @Test
    void debugToConsoleAndToTheListener() {
        String nl = System.lineSeparator();
        // "{x}" takes 1 and prints " 1 ", while "{y}" has no argument and is printed as written;
        // "{}" placeholders fill in order.
        assertEquals("T   a  1  b {y}" + nl, console(() -> Common.Debug("T", "a {x} b {y}", 1)));
        assertEquals("u   T   x  1   2 ." + nl, console(() -> Common.Debug("u", "T", "x {} {}.", 1, 2)));

        List<DebugEvent> events = new ArrayList<>();
        Common.addDebugListener(events::add);
        try {
            // While a listener is registered, nothing reaches the console. Just constructing
            // KCursorAdapterException produces an "Exception" event, and Debug(Error) produces one
            // tagged "ERROR !!!".
            assertEquals("", console(() -> {
                Common.Debug("T", "v={v}", new Object[]{"7"});
                new KCursorAdapterException("нет курсора");
                Common.Debug(new Error("stop"));
            }));
        } finally {
            // The listener is removed in finally, so console output comes back, as the last check
            // confirms.
            Common.removeDebugListener();
        }
        assertEquals("T", events.get(0).tag);
        assertEquals("v= 7 ", events.get(0).message);
        assertEquals("Exception", events.get(1).tag);
        assertTrue(events.get(1).message.contains(KCursorAdapterException.class.getName()));
        assertTrue(events.get(1).message.endsWith("нет курсора"));
        assertEquals("ERROR !!!", events.get(2).tag);
        assertTrue(console(() -> Common.Debug("T", "m")).startsWith("T   m"));
    }

    @Test
    void parameterCaption() {
        IModule module = proxy(IModule.class, Map.of("getModuleNum", 2, "getName", "Mod"));
        IFrame frame = proxy(IFrame.class, Map.of());
        FrameDsc dsc = new FrameDsc(module, frame, 3, null, -1, null, FrameKind.Component, "Frame");
        IFrame described = proxy(IFrame.class, Map.of("getDsc", dsc));
        // The caption is "moduleNum:moduleName  frameNum:frameName  parName"; without a frame only
        // the name is shown, and null gives "".
        assertEquals("2:Mod  3:Frame  Par", Common.par2string(proxy(IPar.class, Map.of("getName", "Par", "getFrame", described))));
        assertEquals("Par", Common.par2string(proxy(IPar.class, Map.of("getName", "Par"))));
        assertEquals("", Common.par2string(null));
    }

    @Test
    void windowsFromAnotherThread() throws Exception {
        // The test must run off the event thread, so show and showModal have to handle the thread
        // switch themselves.
        assertFalse(SwingUtilities.isEventDispatchThread());
        JFrame frame = new JFrame();
        JDialog dialog = new JDialog(frame, true);
        AtomicBoolean opened = new AtomicBoolean();
        dialog.addWindowListener(new WindowAdapter() {
            @Override
            public void windowOpened(WindowEvent e) {
                opened.set(true);
                // The dialog closes itself once it has opened, so the modal showModal call
                // returns.
                dialog.dispose();
            }
        });
        try {
            Common.show(frame);
            Common.showModal(dialog);
            assertTrue(opened.get());
            assertEquals(Globals.defaultLookAndFeel, UIManager.getLookAndFeel().getName());
            // Visibility is read on the event thread through invokeAndWait.
            SwingUtilities.invokeAndWait(() -> assertTrue(frame.isVisible()));
            Globals.setLookAndFeel("Metal");
            assertEquals("Metal", UIManager.getLookAndFeel().getName());
        } finally {
            SwingUtilities.invokeAndWait(frame::dispose);
        }
    }

    @Test
    void transparentImage() {
        BufferedImage image = new BufferedImage(2, 1, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0xFF0000);
        image.setRGB(1, 0, 0x0000FF);
        BufferedImage result = Common.makeTransparent(image);
        // Red, the colour at (0,0), comes back with alpha 0, while blue comes back opaque.
        assertEquals(0x00FF0000, result.getRGB(0, 0));
        assertEquals(0xFF0000FF, result.getRGB(1, 0));
    }

    @Test
    void thisMachineAndProcess() throws Exception {
        assertEquals(ManagementFactory.getRuntimeMXBean().getPid(), Common.MyProcessID());
        assertEquals(java.net.InetAddress.getLocalHost().getHostName(), Common.MyComputerName());
    }

    @Test
    void abortConsoleAndBeep() {
        assertThrows(AbortException.class, Common::Abort);
        String nl = System.lineSeparator();
        // o("b") writes without ending the line, and the following p() ends it, which gives "a",
        // "b" and "42" on three lines.
        assertEquals("a" + nl + "b" + nl + "42" + nl, console(() -> {
            Common.p("a");
            Common.o("b");
            Common.p();
            Common.p((Object) 42);
        }));
        // Passes if beep returns without throwing.
        Common.beep();
    }
}
