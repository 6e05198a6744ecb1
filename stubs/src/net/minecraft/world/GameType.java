// Stand-in for Minecraft 1.12.2 (the game cannot be had here): the game modes.
package net.minecraft.world;

public enum GameType
{
    NOT_SET(-1, "", ""), SURVIVAL(0, "survival", "s"), CREATIVE(1, "creative", "c"), ADVENTURE(2, "adventure", "a"), SPECTATOR(3, "spectator", "sp");

    private final int id;
    private final String name;
    private final String shortName;

    GameType(int id, String name, String shortName)
    {
        this.id = id;
        this.name = name;
        this.shortName = shortName;
    }

    public String func_77149_b()
    {
        return name;
    }

    /**
     * SURVIVAL when no game mode has that id.
     */
    public static GameType func_77146_a(int id)
    {
        for (GameType type : values())
        {
            if (type.id == id)
            {
                return type;
            }
        }
        return SURVIVAL;
    }

    /**
     * By name or short name, else SURVIVAL.
     */
    public static GameType func_77142_a(String name)
    {
        for (GameType type : values())
        {
            if (type.name.equals(name) || type.shortName.equals(name))
            {
                return type;
            }
        }
        return SURVIVAL;
    }
}
