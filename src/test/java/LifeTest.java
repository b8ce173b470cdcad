import static org.junit.jupiter.api.Assertions.assertEquals;

import java.awt.image.BufferedImage;
import java.io.File;
import java.util.IntSummaryStatistics;
import java.util.stream.IntStream;

import javax.imageio.ImageIO;

import org.junit.jupiter.api.Test;

// the Boo's life and the rules it rests on
class LifeTest {

	@Test
	void booGrowsHungryAndDirtyBlinksAndLosesHealthAndJoy() throws Exception {
		Frameko game = new Frameko();
		// thresholds of 3 and 4 passes stand for the game's 60-120 and 5-105
		Boo boo = new Boo(game) {
			public int getHungry() { return 3; }
			public int getDirty() { return 4; }
		};
		Game.set(Boo.class, "gameTimer", 50);	// joy drops when the clock reaches 60
		boo.start();

		int hungryDirty = ImageIO.read(new File("PICS/falsefalse/1.png")).getRGB(0, 0);
		Game.waitFor(() -> !boo.getFull() && !boo.getClean() && sprite(game).getRGB(0, 0) == hungryDirty, 5000);
		BufferedImage before = sprite(game);
		Game.waitFor(() -> sprite(game) != before, 7000);	// a blink
		assertEquals(hungryDirty, sprite(game).getRGB(0, 0));

		// 10 for hunger and 2 for dirt, 10 game seconds after each began
		Game.waitFor(() -> (int) Game.get(boo, "hp") == 138 && boo.getHappiness() == 140, 25000);
	}

	static BufferedImage sprite(Frameko game) {
		return (BufferedImage) Game.get(game.mypanel, "sprite");
	}

	@Test
	void thresholdsKeepTheirRangesAndVolleyballCapsJoy() {
		Boo boo = new Boo(new Frameko());
		IntSummaryStatistics hungry = IntStream.range(0, 3000).map(i -> boo.getHungry()).summaryStatistics();
		assertEquals(60, hungry.getMin());
		assertEquals(120, hungry.getMax());
		IntSummaryStatistics dirty = IntStream.range(0, 3000).map(i -> boo.getDirty()).summaryStatistics();
		assertEquals(5, dirty.getMin());
		assertEquals(105, dirty.getMax());

		boo.playVBall();
		assertEquals(150, boo.getHappiness());
		assertEquals(35, boo.getStamina());
	}
}
