// A stand-in for the machine's sound card, for hosts without one (CI, Xvfb): a Java Sound mixer
// whose clips accept any audio and play it silently, ending at once. MicroEmulator plays
// javax.microedition.media sounds through Java Sound; registered in
// META-INF/services/javax.sound.sampled.spi.MixerProvider.
package stubs;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

import javax.sound.sampled.Clip;
import javax.sound.sampled.Line;
import javax.sound.sampled.LineEvent;
import javax.sound.sampled.LineListener;
import javax.sound.sampled.Mixer;
import javax.sound.sampled.spi.MixerProvider;

/**
 * Supplies one Java Sound mixer whose every line is a Clip proxy that ignores the audio. Unlike a
 * real clip, start sends listeners only a STOP event at frame 0, on the caller's thread and before
 * start returns. Boolean queries such as isOpen or isRunning always answer false.
 */
public final class SilentAudio extends MixerProvider {

    private static final Mixer.Info INFO = new Mixer.Info("Silent", "stubs", "Silent stand-in mixer", "1") {
    };

    public Mixer.Info[] getMixerInfo() {
        return new Mixer.Info[] {INFO};
    }

    public Mixer getMixer(Mixer.Info info) {
        if (info != INFO) {
            throw new IllegalArgumentException("not this provider's mixer");
        }
        return (Mixer) proxy(Mixer.class);
    }

    private static Object proxy(Class<?> type) {
        List<LineListener> listeners = new ArrayList<>();
        InvocationHandler handler = new InvocationHandler() {
            public Object invoke(Object self, Method m, Object[] args) {
                switch (m.getName()) {
                    case "getMixerInfo": return INFO;
                    case "isLineSupported": return ((Line.Info) args[0]).getLineClass() == Clip.class;
                    case "getSourceLineInfo":
                    case "getTargetLineInfo":
                    case "getSourceLines":
                    case "getTargetLines": return java.lang.reflect.Array.newInstance(m.getReturnType().getComponentType(), 0);
                    case "getLine": return proxy(Clip.class);
                    case "getMaxLines": return -1;
                    case "addLineListener": listeners.add((LineListener) args[0]); return null;
                    case "removeLineListener": listeners.remove(args[0]); return null;
                    case "start":
                        for (LineListener l : new ArrayList<>(listeners)) {
                            l.update(new LineEvent((Line) self, LineEvent.Type.STOP, 0));
                        }
                        return null;
                    case "hashCode": return System.identityHashCode(self);
                    case "equals": return self == args[0];
                    case "toString": return "silent " + type.getSimpleName();
                    default: break;
                }
                Class<?> r = m.getReturnType();
                if (r == boolean.class) {
                    return Boolean.FALSE;
                }
                if (r == int.class || r == long.class || r == float.class) {
                    return java.lang.reflect.Array.get(java.lang.reflect.Array.newInstance(r, 1), 0);
                }
                return null;
            }
        };
        return Proxy.newProxyInstance(SilentAudio.class.getClassLoader(), new Class<?>[] {type}, handler);
    }
}
