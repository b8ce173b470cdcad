/*
 * Plays each of the nine effects once and expects no exception while their files exist. Then it
 * hides coin.wav and expects that call to throw IOException.
 */
import static org.junit.jupiter.api.Assertions.assertThrows;

import java.io.IOException;

import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.function.Executable;

// sound effects
class MusicTest {

	@Test
	void eachSoundPlaysFromItsFileAndAMissingOneThrows() throws Throwable {
		Executable[] sounds = { Music::whoosh, Music::hungry, Music::ping, Music::applause, Music::poop, Music::coin, Music::cashregister, Music::button, Music::shower };
		for(Executable sound : sounds)
			sound.execute();
		Game.without("MUSIC/coin.wav", () -> assertThrows(IOException.class, Music::coin));
	}
}
