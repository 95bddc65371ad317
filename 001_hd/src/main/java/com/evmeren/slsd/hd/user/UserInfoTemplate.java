/*
 * Holds one user's browsing history as two lists, output files and opened templates, each capped
 * at 20 entries, with the entry at index 0 dropped first. The object is Java-serializable, which
 * lets UserInfoTemplateTools store it as a byte blob.
 */
package com.evmeren.slsd.hd.user;

import com.evmeren.slsd.hd.common.TemplItem;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;

public class UserInfoTemplate implements Serializable
{
    /**
     * Keeping this value fixed lets copies that were serialized earlier still deserialize;
     * changing it makes those stored bytes unreadable as this class.
     */
    private static final long serialVersionUID = 6762796378980002116L;
    private List<TemplItem> openedTemplates;
    private List<Serializable> infoList;

    public UserInfoTemplate()
    {
    }

    public List<TemplItem> getOpenedTemplates()
    {
        return this.openedTemplates;
    }

    public void setOpenedTemplate(List<TemplItem> openedTemplates)
    {
        this.openedTemplates = openedTemplates;
    }

    public List<Serializable> getOutFiles()
    {
        return this.infoList;
    }

    public void setOutFiles(List<Serializable> infoList)
    {
        this.infoList = infoList;
    }
    
    /**
     * Returns false for null or for an entry already present by equals, so entries added here
     * never repeat. When 20 entries exist, the first is removed before the append; adding a 21st
     * leaves 20 entries, and the old second entry is now first.
     */
    public boolean addOutFile(Serializable info)
    {
        if(info == null)
            return false;
        
        if(this.infoList == null)
            this.infoList = new ArrayList<Serializable>();
        
        for(Serializable item : this.infoList)
        {
            if(item.equals(info))
            {
                return false;
            }
        }
        
        if (this.infoList.size() >= 20)
        {
            this.infoList.remove(0);
        }
        
        this.infoList.add(info);
        return true;
    }
    
    public boolean deleteOutFile(Serializable info)
    {
        if(info == null)
            return false;
        
        if(this.infoList != null)
        {
            // Scans from the end and removes only the first match it finds, which is the last
            // equal entry.
            for (int i = this.infoList.size() - 1; i >= 0 ; i--)
            {
                Serializable item = this.infoList.get(i);
                if(item.equals(info))
                {
                    this.infoList.remove(i);
                    return true;
                }
            }
        }
        return false;
    }
    
    public boolean addOpenedTemplate(TemplItem tplItem)
    {
        if(tplItem == null)
            return false;
        
        if (this.openedTemplates == null)
        {
            this.openedTemplates = new ArrayList<TemplItem>();
        }
        
        // An item with the same templId replaces the old one at the same index, so it neither
        // moves to the end nor triggers the cap; an entry whose templId is null is never replaced.
        for (int i = this.openedTemplates.size()-1; i >= 0 ; i--)
        {
            TemplItem item = this.openedTemplates.get(i);
            String id = item.getTemplId();
            if(id != null && id.equals(tplItem.getTemplId()))
            {
                this.openedTemplates.set(i,tplItem);
                return true;
            }
        }
 
        if (this.openedTemplates.size() >= 20)
        {
            this.openedTemplates.remove(0);
        }

        this.openedTemplates.add(tplItem);
        return true;
    }

    public boolean deleteOpenedTemplate(String templId)
    {
        if(templId == null)
            return false;
        
        if(this.openedTemplates != null)
        {
            for (int i = this.openedTemplates.size()-1; i >= 0 ; i--)
            {
                TemplItem item = this.openedTemplates.get(i);
                if(item.getTemplId().equals(templId))
                {
                    this.openedTemplates.remove(i);
                    return true;
                }
            }
        }
        return false;
    }
}
