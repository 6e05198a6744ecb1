// Stand-in for a sound card (there is no device here): a mixer whose Clip reads the whole stream
// on open, keeps time with the clock while started and stops by itself at the end. It makes no sound.
package standin;

import java.io.ByteArrayOutputStream;
import java.io.IOException;

import javax.sound.sampled.AudioFormat;
import javax.sound.sampled.AudioInputStream;
import javax.sound.sampled.AudioSystem;
import javax.sound.sampled.Clip;
import javax.sound.sampled.Control;
import javax.sound.sampled.DataLine;
import javax.sound.sampled.FloatControl;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

public class SoundCard extends MixerProvider
{
    private static final Mixer.Info INFO = new Mixer.Info("Stand-in", "melomania", "A sound card that makes no sound", "1") {};

    @Override
    public Mixer.Info[] getMixerInfo()
    {
        return new Mixer.Info[] { INFO };
    }

    @Override
    public Mixer getMixer(Mixer.Info info)
    {
        return new Card();
    }

    private static class Card implements Mixer
    {
        public Mixer.Info getMixerInfo() { return INFO; }
        public Line.Info[] getSourceLineInfo() { return new Line.Info[] { new Line.Info(Clip.class) }; }
        public Line.Info[] getTargetLineInfo() { return new Line.Info[0]; }
        public Line.Info[] getSourceLineInfo(Line.Info info) { return isLineSupported(info) ? getSourceLineInfo() : new Line.Info[0]; }
        public Line.Info[] getTargetLineInfo(Line.Info info) { return new Line.Info[0]; }
        public boolean isLineSupported(Line.Info info) { return info.getLineClass().isAssignableFrom(Clip.class); }
        public int getMaxLines(Line.Info info) { return isLineSupported(info) ? AudioSystem.NOT_SPECIFIED : 0; }
        /**
         * No source lines are listed even while clips from this mixer are open, unlike
         * Mixer.getSourceLines, which gives the lines open on the mixer.
         */
        public Line[] getSourceLines() { return new Line[0]; }
        public Line[] getTargetLines() { return new Line[0]; }
        public void synchronize(Line[] lines, boolean maintainSync) { throw new IllegalArgumentException("Synchronization is not supported"); }
        public void unsynchronize(Line[] lines) {}
        public boolean isSynchronizationSupported(Line[] lines, boolean maintainSync) { return false; }
        public Line.Info getLineInfo() { return new Line.Info(Mixer.class); }
        public void open() {}
        public void close() {}
        /**
         * The mixer reports itself open before open() and after close(), unlike a Java Sound
         * mixer, whose isOpen is false once it is closed.
         */
        public boolean isOpen() { return true; }
        public Control[] getControls() { return new Control[0]; }
        public boolean isControlSupported(Control.Type control) { return false; }
        public Control getControl(Control.Type control) { throw new IllegalArgumentException("Unsupported control type: " + control); }
        public void addLineListener(LineListener listener) {}
        public void removeLineListener(LineListener listener) {}

        public Line getLine(Line.Info info)
        {
            if (!isLineSupported(info))
            {
                throw new IllegalArgumentException("Line unsupported: " + info);
            }
            return new StandInClip();
        }
    }

    private static class StandInClip implements Clip
    {
        private final FloatControl gain = new FloatControl(FloatControl.Type.MASTER_GAIN, -80.0F, 6.0206F, 0.01F, -1, 0.0F, "dB") {};
        private AudioFormat format = new AudioFormat(44100.0F, 16, 2, true, false);
        private byte[] data;
        private int frames;
        private long startFrame;
        private long startNanos;
        private boolean running;

        public synchronized void open(AudioInputStream stream) throws IOException
        {
            checkClosed();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int read; (read = stream.read(buffer)) != -1; )
            {
                out.write(buffer, 0, read);
            }
            open(stream.getFormat(), out.toByteArray(), 0, out.size());
        }

        public synchronized void open(AudioFormat format, byte[] data, int offset, int bufferSize)
        {
            checkClosed();
            if (format.getFrameSize() < 1 || format.getFrameRate() <= 0)
            {
                throw new IllegalArgumentException("Unsupported format: " + format);
            }
            this.format = format;
            this.data = new byte[bufferSize];
            System.arraycopy(data, offset, this.data, 0, bufferSize);
            this.frames = bufferSize / format.getFrameSize();
            this.startFrame = 0;
        }

        private void checkClosed()
        {
            if (data != null)
            {
                throw new IllegalStateException("Clip is already open with format " + format);
            }
        }

        public synchronized void open()
        {
            open(format, new byte[0], 0, 0);
        }

        public synchronized void close()
        {
            data = null;
            frames = 0;
            startFrame = 0;
            running = false;
        }

        public synchronized boolean isOpen() { return data != null; }

        public synchronized long getLongFramePosition()
        {
            if (running)
            {
                long now = startFrame + (long) ((System.nanoTime() - startNanos) / 1e9 * format.getFrameRate());
                if (now < frames)
                {
                    return now;
                }
                running = false;
                startFrame = frames;
            }
            return startFrame;
        }

        public synchronized void start()
        {
            if (data != null && !running)
            {
                running = true;
                startNanos = System.nanoTime();
            }
        }

        public synchronized void stop()
        {
            startFrame = getLongFramePosition();
            running = false;
        }

        public synchronized void setFramePosition(int frame)
        {
            startFrame = Math.max(0, Math.min(frame, frames));
            startNanos = System.nanoTime();
        }

        public synchronized boolean isActive()
        {
            getLongFramePosition();
            return running;
        }

        public boolean isRunning() { return isActive(); }
        public int getFramePosition() { return (int) getLongFramePosition(); }
        public long getMicrosecondPosition() { return (long) (getLongFramePosition() * 1e6 / format.getFrameRate()); }
        public void setMicrosecondPosition(long microseconds) { setFramePosition((int) (microseconds * format.getFrameRate() / 1e6)); }
        public synchronized int getFrameLength() { return frames; }
        public synchronized long getMicrosecondLength() { return (long) (frames * 1e6 / format.getFrameRate()); }
        public synchronized AudioFormat getFormat() { return format; }
        public synchronized int getBufferSize() { return data == null ? 0 : data.length; }
        public int available() { return 0; }
        public float getLevel() { return AudioSystem.NOT_SPECIFIED; }
        /**
         * drain returns at once, where DataLine.drain blocks until the queued data has played.
         */
        public void drain() {}
        public void flush() {}
        public void setLoopPoints(int start, int end) {}
        /**
         * The clip plays once from its position, ignoring the count and the loop points, where
         * Clip.loop repeats between those points.
         */
        public void loop(int count) { start(); }
        public Line.Info getLineInfo() { return new DataLine.Info(Clip.class, format); }
        public Control[] getControls() { return new Control[] { gain }; }
        public boolean isControlSupported(Control.Type control) { return control == FloatControl.Type.MASTER_GAIN; }
        /**
         * Listeners are dropped, so no OPEN, CLOSE, START or STOP event is ever sent, unlike Java
         * Sound's clips; the stop at the end shows only through isActive or isRunning.
         */
        public void addLineListener(LineListener listener) {}
        public void removeLineListener(LineListener listener) {}

        public Control getControl(Control.Type control)
        {
            if (!isControlSupported(control))
            {
                throw new IllegalArgumentException("Unsupported control type: " + control);
            }
            return gain;
        }
    }
}
