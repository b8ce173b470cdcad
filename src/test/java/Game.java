import static org.junit.jupiter.api.Assertions.assertTrue;

import java.awt.Component;
import java.awt.Container;
import java.awt.Dialog;
import java.awt.Frame;
import java.awt.Window;
import java.awt.event.MouseEvent;
import java.io.File;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import javax.swing.JFrame;

import org.junit.jupiter.api.function.Executable;

// test helpers: the parts of a screen, mouse events, waits and the game's private state
class Game {

	// the game screen's labels in order: rooms 0-3, then action buttons 4-9
	static labeltton button(Frameko game, int k) {
		return all(game.mypanel, labeltton.class).get(k);
	}

	static <T> List<T> all(Container c, Class<T> type) {
		List<T> found = new ArrayList<T>();
		for(Component child : c.getComponents()) {
			if(type.isInstance(child))
				found.add(type.cast(child));
			if(child instanceof Container)
				found.addAll(all((Container) child, type));
		}
		return found;
	}

	// shows the game screen, as EggMain does once the Boo exists
	static JFrame show(Frameko game) {
		JFrame frame = new JFrame("MY BOO");
		frame.setContentPane(game.mypanel);
		frame.pack();
		frame.setVisible(true);
		return frame;
	}

	static void mouse(Component c, int id) {
		c.dispatchEvent(new MouseEvent(c, id, System.currentTimeMillis(), 0, 1, 1, 1, false));
	}

	static void waitFor(BooleanSupplier done, long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		while(!done.getAsBoolean()) {
			assertTrue(System.currentTimeMillis() < end, "timed out");
			Thread.sleep(50);
		}
	}

	// the showing window with this title
	static Window window(String title) throws InterruptedException {
		Window[] found = new Window[1];
		waitFor(() -> {
			for(Window w : Window.getWindows())
				if(w.isShowing() && title.equals(w instanceof Frame ? ((Frame) w).getTitle() : ((Dialog) w).getTitle()))
					found[0] = w;
			return found[0] != null;
		}, 10000);
		return found[0];
	}

	// a private field of the object, or a static one of the class
	static Object get(Object o, String name) {
		try {
			return field(o, name).get(o);
		} catch(ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	static void set(Object o, String name, Object value) {
		try {
			field(o, name).set(o, value);
		} catch(ReflectiveOperationException e) {
			throw new AssertionError(e);
		}
	}

	private static Field field(Object o, String name) throws NoSuchFieldException {
		Class<?> c = o instanceof Class ? (Class<?>) o : o.getClass();
		while(true) {
			try {
				Field f = c.getDeclaredField(name);
				f.setAccessible(true);
				return f;
			} catch(NoSuchFieldException e) {
				if(c.getSuperclass() == null)
					throw e;
				c = c.getSuperclass();
			}
		}
	}

	// runs body with the file moved away, then puts it back
	static void without(String path, Executable body) throws Throwable {
		File file = new File(path);
		File away = new File(path + ".away");
		assertTrue(file.renameTo(away));
		try {
			body.execute();
		} finally {
			away.renameTo(file);
		}
	}
}
