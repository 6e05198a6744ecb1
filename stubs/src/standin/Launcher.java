// Stand-in for Forge and the Minecraft client (neither can be had here): loads a mod as Forge does,
// then runs the client 20 ticks a second, applying each line typed on standard input as the player's
// action, until input ends. The working folder is the game folder.
package standin;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.stream.Stream;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.BossInfoClient;
import net.minecraft.client.gui.GuiDisconnected;
import net.minecraft.client.gui.GuiMainMenu;
import net.minecraft.client.gui.GuiScreen;
import net.minecraft.client.gui.GuiScreenOptionsSounds;
import net.minecraft.client.settings.KeyBinding;
import net.minecraft.entity.Entity;
import net.minecraft.entity.EntityList;
import net.minecraft.util.ResourceLocation;
import net.minecraft.util.SoundCategory;
import net.minecraft.world.biome.Biome;
import net.minecraftforge.client.event.RenderGameOverlayEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.config.Config;
import net.minecraftforge.fml.client.event.ConfigChangedEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.common.SidedProxy;
import net.minecraftforge.fml.common.event.FMLInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPostInitializationEvent;
import net.minecraftforge.fml.common.event.FMLPreInitializationEvent;
import net.minecraftforge.fml.common.event.FMLStateEvent;
import net.minecraftforge.fml.common.gameevent.InputEvent;
import net.minecraftforge.fml.common.gameevent.TickEvent;
import net.minecraftforge.fml.relauncher.Side;

import org.lwjgl.input.Keyboard;
import org.lwjgl.input.Mouse;

public class Launcher
{
    private static final List<Class<?>> configs = new ArrayList<>();
    private static final Minecraft mc = Minecraft.func_71410_x();
    private static BossInfoClient boss;
    /** What the last frame drew: "x y colour text" a string. */
    public static List<String> lastFrame = new ArrayList<>();

    public static void main(String[] args) throws Exception
    {
        load(Class.forName(args[0]));
        BlockingQueue<String> lines = new LinkedBlockingQueue<>();
        Thread reader = new Thread(() -> {
            try (BufferedReader in = new BufferedReader(new InputStreamReader(System.in)))
            {
                for (String line; (line = in.readLine()) != null; )
                {
                    lines.add(line);
                }
            }
            catch (IOException e)
            {
                System.out.println("input ended: " + e);
            }
        });
        reader.setDaemon(true);
        reader.start();
        while (reader.isAlive() || !lines.isEmpty())
        {
            long next = System.currentTimeMillis() + 50;
            tick();
            for (String line; (line = lines.poll()) != null; )
            {
                apply(line);
            }
            Thread.sleep(Math.max(0, next - System.currentTimeMillis()));
        }
    }

    /**
     * Fills the @SidedProxy field with the client class, registers the mod's classes marked
     * @Mod.EventBusSubscriber (found beside the @Mod class), calls its @Mod.EventHandler methods
     * with pre-init, init and post-init, then shows the main menu.
     */
    public static void load(Class<?> modClass) throws Exception
    {
        for (Field field : modClass.getDeclaredFields())
        {
            if (field.isAnnotationPresent(SidedProxy.class))
            {
                field.set(null, Class.forName(field.getAnnotation(SidedProxy.class).clientSide()).newInstance());
            }
        }
        Path root = Paths.get(modClass.getProtectionDomain().getCodeSource().getLocation().toURI());
        try (Stream<Path> files = Files.walk(root.resolve(modClass.getPackage().getName().replace('.', '/'))))
        {
            for (Path file : (Iterable<Path>) files::iterator)
            {
                String name = root.relativize(file).toString();
                if (name.endsWith(".class"))
                {
                    Class<?> type = Class.forName(name.substring(0, name.length() - 6).replace(file.getFileSystem().getSeparator(), "."), false, modClass.getClassLoader());
                    // Each marked class is registered whatever sides its annotation lists, unlike
                    // Forge 1.12.2, which registers an @Mod.EventBusSubscriber class only on the
                    // sides it names; here a class marked for the server alone is still registered
                    // on this client.
                    if (type.isAnnotationPresent(Mod.EventBusSubscriber.class))
                    {
                        MinecraftForge.EVENT_BUS.register(type);
                    }
                    if (type.isAnnotationPresent(Config.class))
                    {
                        configs.add(type);
                    }
                }
            }
        }
        Object mod = modClass.newInstance();
        for (FMLStateEvent event : new FMLStateEvent[] { new FMLPreInitializationEvent(Side.CLIENT), new FMLInitializationEvent(Side.CLIENT), new FMLPostInitializationEvent(Side.CLIENT) })
        {
            for (Method method : modClass.getMethods())
            {
                if (method.isAnnotationPresent(Mod.EventHandler.class) && method.getParameterTypes()[0].isInstance(event))
                {
                    method.invoke(mod, event);
                }
            }
        }
        mc.func_147108_a(new GuiMainMenu());
    }

    /**
     * One client tick, START then END, then one frame: the boss bar, the open screen and the toasts.
     */
    public static void tick()
    {
        // START and END are posted back to back with no game update between them, unlike
        // Minecraft, which runs the tick's world and player logic after START and before END.
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.START));
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent(TickEvent.Phase.END));
        mc.field_71466_p.drawn.clear();
        if (boss != null)
        {
            MinecraftForge.EVENT_BUS.post(new RenderGameOverlayEvent.BossInfo(boss));
        }
        if (mc.field_71462_r != null)
        {
            mc.field_71462_r.func_73863_a(Mouse.eventX, Mouse.eventY, 0.0F);
        }
        mc.func_193033_an().draw();
        lastFrame = new ArrayList<>(mc.field_71466_p.drawn);
    }

    /**
     * Applies one typed line as the player's action; a line it can't apply is reported and skipped.
     */
    public static void apply(String line)
    {
        String[] words = line.trim().split("\\s+");
        String rest = line.trim().substring(words[0].length()).trim();
        try
        {
            switch (words[0])
            {
            case "":
                break;
            case "screen":
                mc.func_147108_a(screen(words[1]));
                break;
            case "key":
                key(Integer.parseInt(words[1]));
                break;
            case "click":
                Mouse.eventX = Integer.parseInt(words[1]);
                Mouse.eventY = Integer.parseInt(words[2]);
                // A typed click gives the screen only a press of button 0 and never a release,
                // unlike a real click in LWJGL, which sends a press event and then a release
                // event.
                mouse(0, true, 0);
                break;
            case "wheel":
                mouse(-1, false, Integer.parseInt(words[1]));
                break;
            case "draw":
                lastFrame.forEach(System.out::println);
                break;
            case "set":
                Object target = words[1].equals("player") ? mc.field_71439_g : words[1].equals("world") ? mc.field_71439_g.field_70170_p : words[1].equals("settings") ? mc.field_71474_y : null;
                Field field = target.getClass().getField(alias(words[2]));
                field.set(target, value(field.getType(), words[3]));
                break;
            case "boss":
                boss = rest.isEmpty() ? null : new BossInfoClient(() -> rest);
                break;
            case "music":
                mc.func_147118_V().func_147682_a(() -> SoundCategory.MUSIC);
                System.out.println(mc.func_147118_V().lastPlayed != null ? "the game's music may play" : "the game's music is silenced");
                break;
            case "config":
                config(words[1], words[2]);
                break;
            default:
                throw new IllegalArgumentException("no such action");
            }
        }
        catch (Exception e)
        {
            System.out.println("skipped '" + line + "': " + e);
        }
    }

    private static GuiScreen screen(String name)
    {
        switch (name)
        {
        case "none":
            return null;
        case "menu":
            return new GuiMainMenu();
        case "sounds":
            return new GuiScreenOptionsSounds();
        case "disconnected":
            return new GuiDisconnected();
        default:
            throw new IllegalArgumentException("no such screen");
        }
    }

    /**
     * To the open screen as a press and a release, else pressed on the key bindings.
     */
    private static void key(int code) throws IOException
    {
        Keyboard.eventKey = code;
        if (mc.field_71462_r != null)
        {
            Keyboard.eventKeyState = true;
            mc.field_71462_r.func_146282_l();
            Keyboard.eventKeyState = false;
            if (mc.field_71462_r != null)
            {
                mc.field_71462_r.func_146282_l();
            }
            return;
        }
        for (KeyBinding binding : mc.field_71474_y.keyBindings)
        {
            if (binding.keyCode == code)
            {
                // The binding's press count goes up but it is not marked as held down, unlike
                // Minecraft, which also sets a binding pressed until its key is released.
                binding.pressTime++;
            }
        }
        MinecraftForge.EVENT_BUS.post(new InputEvent.KeyInputEvent());
    }

    private static void mouse(int button, boolean pressed, int wheel) throws IOException
    {
        Mouse.eventButton = button;
        Mouse.eventButtonState = pressed;
        Mouse.dWheel = wheel;
        if (mc.field_71462_r != null)
        {
            mc.field_71462_r.func_146274_d();
        }
    }

    /**
     * What Forge's config screen does: sets the @Config field and posts the config-changed event.
     */
    private static void config(String name, String text) throws Exception
    {
        for (Class<?> config : configs)
        {
            Field field = config.getField(name);
            field.set(null, value(field.getType(), text));
            MinecraftForge.EVENT_BUS.post(new ConfigChangedEvent.OnConfigChangedEvent(config.getAnnotation(Config.class).modid()));
        }
    }

    /** The game's own field names under the names a player knows. */
    private static String alias(String name)
    {
        switch (name)
        {
        case "y":
            return "field_70163_u";
        case "dead":
            return "field_70128_L";
        case "fishing":
            return "field_71104_cf";
        default:
            return name;
        }
    }

    /**
     * A typed value as the field's type; biomes and entities by registry name, "none" for no entity.
     */
    @SuppressWarnings({ "unchecked", "rawtypes" })
    private static Object value(Class<?> type, String text) throws Exception
    {
        if (type == int.class)
        {
            return Integer.valueOf(text);
        }
        if (type == long.class)
        {
            return Long.valueOf(text);
        }
        if (type == float.class)
        {
            return Float.valueOf(text);
        }
        if (type == double.class)
        {
            return Double.valueOf(text);
        }
        if (type == boolean.class)
        {
            return Boolean.valueOf(text);
        }
        if (type.isEnum())
        {
            return Enum.valueOf((Class) type, text.toUpperCase());
        }
        if (type == Biome.class)
        {
            return require(Biome.field_185377_q.func_82594_a(new ResourceLocation(text)), text);
        }
        if (type == List.class)
        {
            List<Entity> entities = new ArrayList<>();
            for (String name : text.split(","))
            {
                if (!name.equals("none"))
                {
                    entities.add(entity(name));
                }
            }
            return entities;
        }
        if (text.equals("none"))
        {
            return null;
        }
        return type == Entity.class ? entity(text) : Entity.class.isAssignableFrom(type) ? type.newInstance() : text;
    }

    private static Entity entity(String name) throws Exception
    {
        return require(EntityList.getClass(new ResourceLocation(name)), name).newInstance();
    }

    private static <T> T require(T found, String name)
    {
        if (found == null)
        {
            throw new IllegalArgumentException("nothing is named " + name);
        }
        return found;
    }
}
