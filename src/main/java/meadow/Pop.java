/*
 * A popcorn machine that can be looked at. A take attempt only makes the taker say it is broken,
 * with no animation and no change to the meadow.
 */
package meadow;

import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class Pop extends SolidEntity {

    public Pop(){
    }
    
    public Pop(Meadow m,int oX,int oY,String id){
        super(m,oX,oY,id);
    }
    
    public void isLookedAt(LifeformEntity origin){
        String[][] text ={{" A popcorn machine. ",
            "    A sign says:    ","   \"OUT OF ORDER\"  "}};
        int[] length={30};
        origin.talk(text,length);
    }
    
    public boolean takeable(){
        return true;
    }
    
    public boolean playTakeAnimation(){
        return false;
    }

    public void isTakenBy(LifeformEntity origin){
        // The machine stays where it is, and nothing is moved to the inventory.
        String[][] text ={{"    It's broken!    "}};
        int[] length={15};
        origin.talk(text,length);
    }
    
    public String getGFXID(){
        return "pop";
    }
}
