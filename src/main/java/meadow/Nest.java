/*
 * A sign pointing towards the nest that can be looked at. Taking it only makes the taker refuse
 * it; it stays in the meadow and no take animation plays.
 */
package meadow;

import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class Nest extends SolidEntity {
    
    public Nest(){
    }
    
    public Nest(Meadow m,int oX,int oY,String id){
        super(m,oX,oY,id);
    }
    
    public void isLookedAt(LifeformEntity origin){
        String[][] text ={{"  This sign points  ",
            "  towards my nest.  "},{"   I should better  ",
            " hurry to get there."}};
            int[] length={20,20};
            origin.talk(text,length);
    }
    
    public boolean takeable(){
        return true;
    }
    
    public boolean playTakeAnimation(){
        return false;
    }
    
    public void isTakenBy(LifeformEntity origin){
        // Nothing is removed from the meadow, unlike the items that go into the inventory.
        String[][] text ={{"  I don't need it!  "}};
        int[] length={15};
        origin.talk(text,length);
    }
    
    public String getGFXID(){
        return "nest";
    }
    

}
