/*
 * A pin that can be taken into the inventory and combined only with an item whose graphic id is
 * alu.
 */
package meadow;

import meadow.core.Entity;
import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class Pin extends SolidEntity {
    
    public Pin(){
    }
    
    public Pin(Meadow m,int oX,int oY,String id){
        super(m,oX,oY,id);
    }
    
    public void isLookedAt(LifeformEntity origin){
        String[][] text ={{" A sharp and shiny  ","        pin.        "}};
        int[] length={20};
        origin.talk(text,length);
    }
    
    public boolean takeable(){
        return true;
    }
    
    public boolean playTakeAnimation(){
        // Unlike Nest and Pop, taking a pin plays the take animation.
        return true;
    }
    
    public void isTakenBy(LifeformEntity origin){
        getMeadow().getEntities().delete(this);        
        origin.getInventory().insertItem(this);  
    }

    public boolean useableWith(){
        return true;
    }

    public void isUsedByWith(LifeformEntity origin,Entity item){
        if(item.getGFXID().equals("alu")){
            // The combination is handed to the alu item with this pin as its argument, so alu's
            // own isUsedByWith decides what happens.
            item.isUsedByWith(origin,this);
        }
        else{
            String[][] text ={{"  This won't work.  "}};
            int[] length={15};
            origin.talk(text,length);
        }
    }

    public String getGFXID(){
        return "pin";
    }
}
