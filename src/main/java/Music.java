/*
 * Plays short sound effects. Each public method names one wave file under MUSIC, and play opens
 * it, wraps it in an AudioStream and hands it to the shared AudioPlayer. A file that is missing or
 * not audio fails as an IOException at the caller.
 */
import java.io.FileInputStream;
import java.io.IOException;

import sun.audio.AudioPlayer;
import sun.audio.AudioStream;

//sound effects: each plays MUSIC/<name>.wav once, as TestMain plays its music
public class Music {

	public static void whoosh() throws IOException { play("whoosh"); }
	public static void hungry() throws IOException { play("hungry"); }
	public static void ping() throws IOException { play("ping"); }
	public static void applause() throws IOException { play("applause"); }
	public static void poop() throws IOException { play("poop"); }
	public static void coin() throws IOException { play("coin"); }
	public static void cashregister() throws IOException { play("cashregister"); }
	public static void button() throws IOException { play("button"); }
	public static void shower() throws IOException { play("shower"); }

	// a missing or unreadable file throws IOException
	private static void play(String name) throws IOException {
		// Returns once the clip has started, so sounds can overlap; with no sound output the
		// player drops the stream without an error.
		AudioPlayer.player.start(new AudioStream(new FileInputStream("MUSIC/" + name + ".wav")));
	}
}
