/*
 * A pile of glasses that hands out a new Glas each time it is taken. The exception is when entity
 * slot 0 holds an entity in the same meadow and the taker is not the bee; then that entity, cast
 * to Bee, comments instead.
 */
package meadow;

import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class Glasses extends SolidEntity {

    public Glasses(){
    }
    
    public Glasses(Meadow m,int oX,int oY,String id){
        super(m,oX,oY,id);
    }
    
    public void isLookedAt(LifeformEntity origin){
        String[][] text ={{"   A pile of empty  ","       glasses.     "}};
        int[] length={20};
        origin.talk(text,length);
    }
    
    public boolean takeable(){
        return true;
    }
    
    public void isTakenBy(LifeformEntity origin){
        if(getEntity(0)!=null&&getEntity(0).getMeadow()==getMeadow()&&
                !origin.getGFXID().equals("bee")){
            ((Bee)getEntity(0)).coffeeComment(origin);
        }
        else{
            String[][] text ={{""}};
            int[] length={15};
            origin.talk(text,length);
            // The new glass is built in the pile's meadow and then taken off its entity list, so
            // it ends up only in origin's inventory. The pile itself is never removed.
            Glas g= new Glas(getMeadow(),330,364,"glas");
            g.setState(1,0);
            getMeadow().getEntities().delete(g);
            origin.getInventory().insertItem(g);
        }
    }
    
    public String getGFXID(){
        return "glasses";
    }
}
