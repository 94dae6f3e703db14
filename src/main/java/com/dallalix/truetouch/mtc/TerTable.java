/*
 * Describes one terminal by a type code, an address and an alias, each replaceable through its
 * setter.
 */
package com.dallalix.truetouch.mtc;

public class TerTable {
    
    private short   mTerType = 0;
    private String  mTerIp = "";
    private String  mTerAlias = "";

    //E164
    public TerTable(String e164) {
    	// Uses type 1 with an empty address and the number as alias, the same layout
    	// MtcLib.invite4E164 passes to Invite.
    	this((short) 1,"",e164);
	}

	public TerTable(short wTerType, String address, String alias) {
        mTerType  = wTerType;
        mTerIp    = address;
        mTerAlias = alias;
    }

    /**
     * The stored short is widened to int on return, while the setter still takes a short.
     */
    public int getTerType() {

        return  mTerType; 
    }
    
    public void setTerType(short mTerType) {
    	
        this.mTerType = mTerType;
    }

    public String getTerIp() {
    	
        return mTerIp;
    }
    
    public void setTerIp(String mTerIp) {
    	
        this.mTerIp = mTerIp;
    }

    public String getTerAlias() {
    	
        return mTerAlias;
    }
    
    public void setTerAlias(String Alias) {
    	
        mTerAlias = Alias;
    }
}
