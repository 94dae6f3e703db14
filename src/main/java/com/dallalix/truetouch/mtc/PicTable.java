/*
 * Holds a mutable pairing of a picture index with a picture file name. The constructor sets both,
 * and plain accessors read or change them.
 */
package com.dallalix.truetouch.mtc;

public class PicTable {
    
    public PicTable(int bIndex, String picFileName)
    {
        Index       = bIndex;
        PicFileName = picFileName;
    }

    int        Index       = 0;
    String     PicFileName = "";

    public void setPicIndex(int bIndex)
    {
        Index = bIndex;
    }

    public int getPicIndex()
    {
        return Index;
    }

    public void setPic(String picFileName)
    {
        PicFileName = picFileName;
    }

    public String getPic()
    {
        return PicFileName;
    }
}
