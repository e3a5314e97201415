/*
 * Registers one Java Sound mixer that supports only Clip lines. Its clips copy the data they are
 * opened with, report running between start and stop, and produce no output.
 */
package stubs;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.LineUnavailableException;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

/**
 * STAND-IN for a sound device, for machines that have none: a Java Sound mixer provider whose
 * one mixer hands out Clips that take the data and play nothing. It is registered through
 * META-INF/services and is on the classpath only for the tests and for runs on such machines.
 */
public class SilentMixerProvider extends MixerProvider {
	static final Mixer.Info INFO = new Mixer.Info("silent", "meadow stubs", "a mixer that plays nothing", "1") {};

	public Mixer.Info[] getMixerInfo() {
		return new Mixer.Info[] {INFO};
	}

	public Mixer getMixer(Mixer.Info info) {
		if (info != INFO) throw new IllegalArgumentException("not this provider's mixer: " + info);
		return new SilentMixer();
	}

	/** Base of the mixer and the clip: open and closed, no controls, no listeners. */
	static class SilentLine implements Line {
		Line.Info info;
		boolean open;

		SilentLine(Line.Info info) {
			this.info = info;
		}
		public Line.Info getLineInfo() { return info; }
		public void open() throws LineUnavailableException { open = true; }
		public void close() { open = false; }
		public boolean isOpen() { return open; }
		public Control[] getControls() { return new Control[0]; }
		public boolean isControlSupported(Control.Type control) { return false; }
		public Control getControl(Control.Type control) { throw new IllegalArgumentException("no control " + control); }
		/**
		 * Listeners are dropped, so no OPEN, START or STOP events are sent, unlike a real line.
		 */
		public void addLineListener(LineListener listener) {}
		public void removeLineListener(LineListener listener) {}
	}

	static class SilentMixer extends SilentLine implements Mixer {
		static final Line.Info CLIP = new DataLine.Info(Clip.class, null);

		SilentMixer() {
			super(new Line.Info(Mixer.class));
		}
		public Mixer.Info getMixerInfo() { return INFO; }
		public Line.Info[] getSourceLineInfo() { return new Line.Info[] {CLIP}; }
		public Line.Info[] getTargetLineInfo() { return new Line.Info[0]; }
		public Line.Info[] getSourceLineInfo(Line.Info info) { return isLineSupported(info) ? getSourceLineInfo() : getTargetLineInfo(); }
		public Line.Info[] getTargetLineInfo(Line.Info info) { return new Line.Info[0]; }
		public boolean isLineSupported(Line.Info info) { return info.getLineClass().isAssignableFrom(Clip.class); }
		public Line getLine(Line.Info info) throws LineUnavailableException {
			if (!isLineSupported(info)) throw new IllegalArgumentException("only clips: " + info);
			return new SilentClip();
		}
		public int getMaxLines(Line.Info info) { return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0; }
		public Line[] getSourceLines() { return new Line[0]; }
		public Line[] getTargetLines() { return new Line[0]; }
		public void synchronize(Line[] lines, boolean maintainSync) { throw new IllegalArgumentException("no synchronisation"); }
		public void unsynchronize(Line[] lines) { throw new IllegalArgumentException("no synchronisation"); }
		public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) { return false; }
	}

	/** Holds the data it is opened with; started, it runs without a sound. */
	static class SilentClip extends SilentLine implements Clip {
		AudioFormat format;
		byte data[] = new byte[0];
		int frame;
		boolean running;

		SilentClip() {
			super(SilentMixer.CLIP);
		}
		/**
		 * Opening again just replaces the data, unlike a real Clip, which throws
		 * IllegalStateException when already open.
		 */
		public void open(AudioFormat format, byte[] data, int offset, int bufferSize) throws LineUnavailableException {
			this.format = format;
			this.data = new byte[bufferSize];
			System.arraycopy(data, offset, this.data, 0, bufferSize);
			open = true;
		}
		public void open(AudioInputStream stream) throws LineUnavailableException, IOException {
			ByteArrayOutputStream out = new ByteArrayOutputStream();
			byte buf[] = new byte[4096];
			for (int n; (n = stream.read(buf)) > 0;) out.write(buf, 0, n);
			open(stream.getFormat(), out.toByteArray(), 0, out.size());
		}
		public int getFrameLength() { return format == null ? 0 : data.length / format.getFrameSize(); }
		public long getMicrosecondLength() { return format == null ? 0 : (long)(getFrameLength() * 1000000L / format.getFrameRate()); }
		public void setFramePosition(int frames) { frame = frames; }
		public void setMicrosecondPosition(long microseconds) { frame = (int)(microseconds * format.getFrameRate() / 1000000); }
		public void setLoopPoints(int start, int end) {}
		public void loop(int count) { running = true; }
		public void drain() { running = false; }
		public void flush() {}
		/**
		 * A started clip stays running until stop, unlike a real Clip, which stops by itself once
		 * its data has played.
		 */
		public void start() { running = true; }
		public void stop() { running = false; }
		public boolean isRunning() { return running; }
		public boolean isActive() { return running; }
		public AudioFormat getFormat() { return format; }
		public int getBufferSize() { return data.length; }
		public int available() { return 0; }
		public int getFramePosition() { return frame; }
		public long getLongFramePosition() { return frame; }
		public long getMicrosecondPosition() { return format == null ? 0 : (long)(frame * 1000000L / format.getFrameRate()); }
		public float getLevel() { return 0; }
	}
}
