package com.dallalix.truetouch.mtc;

/**
 * Pairs an index with a picture file name. The fields are package-visible, and the constructor
 * replaces both defaults.
 */
public class PicTable {
    
    public PicTable(int bIndex, String pString)
    {
        Index       = bIndex;
        PicFileName = pString;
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

    public void setPic(String pString)
    {
        PicFileName = pString;
    }

    public String getPic()
    {
        return PicFileName;
    }
}
