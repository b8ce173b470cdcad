/*
 * Starts a named Boo and expects the bar to show its name and starting values within seconds: 150
 * joy, 150 health, 50 stamina and 0 coins. A console game's drop to 45 stamina shows up later, and
 * hovering the shop label swaps its icon to shop2.
 */
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;

import java.awt.event.MouseEvent;

import javax.swing.ImageIcon;

import org.junit.jupiter.api.Test;

// status bar
class StatusBarTest {

	@Test
	void statusBarShowsTheBooEachSecondAndHoversTheShop() throws Exception {
		Boo boo = new Boo(new Frameko());
		boo.setBName("Pip");
		boo.start();
		StatusBar bar = StatusBar.getStatusBar();
		Game.waitFor(() -> "Pip".equals(bar.getLName().getText()), 3000);
		assertEquals("150", bar.getHappy().getText());
		assertEquals("150", bar.getHealth().getText());
		assertEquals("50", bar.getStamina().getText());
		assertEquals("0", bar.getCoin().getText());

		boo.playConsole();
		Game.waitFor(() -> "45".equals(bar.getStamina().getText()), 3000);

		Game.mouse(bar.shop, MouseEvent.MOUSE_ENTERED);
		assertSame(bar.shop2, ((ImageIcon) bar.shop.getIcon()).getImage());
	}
}
