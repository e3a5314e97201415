/*
 * A matchbox that is never used up. Using or taking it puts a new Match into the inventory, and
 * combining a match with it lights a new one.
 */
package meadow;

import meadow.core.Entity;
import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class Matchbox extends SolidEntity {
    
    public Matchbox(){
    }
    
    public Matchbox(Meadow m,int oX,int oY,String id){
        super(m,oX,oY,id);
    }
    
    public void isLookedAt(LifeformEntity origin){
        String[][] text ={{"    A matchbox...   "},{"...full of matches. "}};
        int[] length={15,15};
        origin.talk(text,length);
    }
    
    public boolean useable(){
        return true;
    }
    
    public void isUsedBy(LifeformEntity origin){
        // The match is created in this meadow and then removed from its entity list, so it ends up
        // only in origin's inventory; the box itself stays.
        Match s = new Match(meadow,-50,-50,"streichholz");
        getMeadow().getEntities().delete(s);
        origin.getInventory().insertItem(s);
        String[][] text ={{"I take out one match."}};
        int[] length={15};
        origin.talk(text,length);
    }
    
    public boolean takeable(){
        return true;
    }
    
    public void isTakenBy(LifeformEntity origin){
        // Taking delegates to isUsedBy, so the box is not picked up and hands out a match instead.
        isUsedBy(origin);
    }

    public boolean useableWith(){
        return true;
    }

    public void isUsedByWith(LifeformEntity origin,Entity item){
        if(item.getGFXID().equals("match")){
            // Only a new match (status 0) is lit; a burning or burned-out one gets the second
            // text.
            if(((Match)item).status()==0){
                String[][] text ={{"I stroke the match."}};
                int[] length={15};
                origin.talk(text,length);
                ((Match)item).ignite();
            }
            else{
                String[][] text ={{"  It's burned out   ","      already.      "}};
                int[] length={20};
                origin.talk(text,length);
            }
        }
        else{
            String[][] text ={{"  This won't work.  "}};
            int[] length={15};
            origin.talk(text,length);
        }
    }

    public String getGFXID(){
        return "matchbox";
    }
}
