/*
 * Named list of songs with random, next and previous selection. Next and previous wrap around the
 * ends, and a song that is not in the list gets a random pick instead.
 */
package com.galtavia.melomania;

import java.util.ArrayList;
import java.util.Random;

public class MusePlaylist extends ArrayList<SongFile>
{
	private static final long serialVersionUID = -1930597471372819469L;
	protected String Name;
    protected static Random rand = new Random();


    public MusePlaylist(String name)
    {
        this.Name = name;
    }

    public String getName()
    {
        return this.Name;
    }
    
    public void setName(String name)
    {
        this.Name=name;
    }

    public SongFile getRandom()
    {
        // An empty list returns a blank SongFile rather than throwing.
        if(size()==0) { return new SongFile(); }
        return this.get(rand.nextInt(this.size()));
    }

    public SongFile nextFrom(SongFile currentSong)
    {
        if(!contains(currentSong))
        {
            return getRandom();
        }

        int ind = indexOf(currentSong)+1;
        // Moving past the last song wraps to the first. In a 3-song list, the song after index 2
        // is index 0.
        if(ind >= size())
        {
            return get(0);
        }
        return get(ind);
    }

    public SongFile prevFrom(SongFile currentSong)
    {
        if(!contains(currentSong))
        {
            return getRandom();
        }

        int ind = indexOf(currentSong)-1;
        // Moving before the first song wraps to the last, at index size-1.
        if(ind <0)
        {
            return get(size()-1);
        }
        return get(ind);
    }
}
