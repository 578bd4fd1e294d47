import java.util.Vector;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

import org.microemu.DisplayAccess;
import org.microemu.MIDletBridge;
import org.microemu.app.Headless;
import org.microemu.device.ui.CommandUI;

/**
 * Starts TranslationMain in MicroEmulator's headless device and drives it as a user does: keys
 * and the commands of the screen on show.
 */
class Phone {

    final TranslationMain midlet;

    private final DisplayAccess display;

    Phone() throws Exception {
        Headless.main(new String[]{"--rms", "memory", "--appclassloader", "system", "TranslationMain"});
        midlet = (TranslationMain) MIDletBridge.getCurrentMIDlet();
        display = MIDletBridge.getMIDletAccess(midlet).getDisplayAccess();
        settle();
    }

    DisplayAccess display() {
        return display;
    }

    Displayable current() {
        return display().getCurrent();
    }

    /** Waits until the events queued so far, and those they queue, have run. */
    void settle() throws InterruptedException {
        if (MIDletBridge.getCurrentMIDlet() != midlet) {
            return; // ended: its display runs no more events
        }
        for (int i = 0; i < 3; i++) {
            final Object done = new Object();
            synchronized (done) {
                display().getDisplay().callSerially(new Runnable() {
                    public void run() {
                        synchronized (done) {
                            done.notify();
                        }
                    }
                });
                done.wait(5000);
            }
        }
    }

    void key(int gameAction) throws InterruptedException {
        display().keyPressed(((Canvas) current()).getKeyCode(gameAction));
        settle();
    }

    /** Chooses the command with this label on the screen on show, as its soft key does. */
    void command(String label) throws InterruptedException {
        Vector commands = display().getCurrentUI().getCommandsUI();
        for (int i = 0; i < commands.size(); i++) {
            CommandUI ui = (CommandUI) commands.elementAt(i);
            if (ui.getCommand().getLabel().equals(label)) {
                display().commandAction(ui.getCommand(), current());
                settle();
                return;
            }
        }
        throw new AssertionError("no command " + label + " on " + current());
    }

    /** Moves down to the entry of the list on show and presses Ok. */
    void choose(int entry) throws InterruptedException {
        for (int i = 0; i < entry; i++) {
            key(Canvas.DOWN);
        }
        command("Ok");
    }

    /** A Graphics the size of the emulator's screen, for a canvas to paint on. */
    static Graphics screen() {
        return Image.createImage(176, 220).getGraphics();
    }
}
