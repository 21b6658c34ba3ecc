/*
 * Serializable holder pairing a channel name with its id in public mutable fields; the no-arg
 * constructor leaves both null.
 */
package com.talnelin.common.entity.pageentity;

import java.io.Serializable;

public class Channel implements Serializable {
    
    public String channelName;
    public String channelId; 
    
    public Channel() {
        super();
    }
    
    public Channel(String channelName, String channelId) {
        this.channelName = channelName;
        this.channelId = channelId;
    }
}
