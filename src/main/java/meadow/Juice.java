/*
 * A drop of juice that can be looked at and taken. Taking it comments on it and moves it from the
 * meadow's entity list into the taker's inventory. It defines no use or combine handling.
 */
package meadow;

import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class Juice extends SolidEntity {

    public Juice(){
    }
    
    public Juice(Meadow m,int oX,int oY,String id){
        super(m,oX,oY,id);
    }
    
    public void isLookedAt(LifeformEntity origin){
        String[][] text ={{"A drop of the red ","   centipede's    ","  stomach juice.  "},
            {"   Disgusting!    "}};
        int[] length={30,15};
        origin.talk(text,length);
    }
    
    public boolean takeable(){
        return true;
    }
    
    public void isTakenBy(LifeformEntity origin){
        String[][] text ={{"This is disgusting!"}};
        int[] length={15};
        origin.talk(text,length);
        getMeadow().getEntities().delete(this);        
        origin.getInventory().insertItem(this);   
    }
    
    public String getGFXID(){
        return "juice";
    }

}
