/*
 * A match whose life is kept as a tick number in state slot 0: -1 means new, and any other value
 * is the MCP countNetto value at ignition. status() turns that into 0 for new, 1 for burning or 2
 * for burned out, and every look, image and combine choice goes through it. A burning match
 * flickers by stepping through three frames on countNetto modulo 3.
 */
package meadow;

import java.awt.Image;

import meadow.core.Entity;
import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class Match extends SolidEntity {
    
    public Match(){
    }
    
    public Match(Meadow m,int oX,int oY,String id){
        super(m,oX,oY,id);
        setState(-1,0);
    }
    
    public Image getGfxIcon(){
        if(status()==0){
            return gfxIcon;
        }
        if(status()==1){
            // countNetto%3+1 picks icon frames 1 to 3; for example, countNetto 1000 gives 1000%3+1
            // = 2.
            return gfx[0][0][meadow.getMCP().countNetto%3+1];
        }
        return gfx[0][0][4];
    }
    
    public int status(){
        if(getState(0)==-1){
            return 0;//neu
        }
        // A match burns for 220 ticks: lit at 1000, it still reports 1 at 1220 and reports 2 from
        // 1221 on.
        if(meadow.getMCP().countNetto>getState(0)+220){
            return 2;//verbrannt
        }
        return 1;//brennend
    }
    
    public void ignite(){
        // Stores the current countNetto in slot 0 without checking the old status, so callers test
        // status first.
        setState(meadow.getMCP().countNetto,0);
    }
    
    public boolean takeable(){
        return true;
    }
    
    public void isTakenBy(LifeformEntity origin){
        String[][] text ={{" Jetzt habe ich ein ","    Match     "}};
        int[] length={20};
        origin.talk(text,length);
        getMeadow().getEntities().delete(this);
        origin.getInventory().insertItem(this);        
    }
    
    public void isLookedAt(LifeformEntity origin){
        // status() is read again for each test, and the three cases cover every value it returns.
        if(status()==0){
            String[][] text ={{"    A new match.    "}};
            int[] length={15};
            origin.talk(text,length);
        }
        if(status()==1){
            String[][] text ={{"  A burning match.  "}};
            int[] length={15};
            origin.talk(text,length);
        }
        if(status()==2){
            String[][] text ={{" A burned-out match."}};
            int[] length={15};
            origin.talk(text,length);
        }
    }
    
    public boolean useable(){
        return false;
    }
    
    public String getGFXID(){
        return "match";
    }
    
    public Image currentImage(){
        if(status()==0){
            return gfx[0][0][0];
        }
        if(status()==1){
            return gfx[1][0][meadow.getMCP().countNetto%3];
        }
        return gfx[1][1][0];
    }

    public boolean useableWith(){
        return true;
    }

    public void isUsedByWith(LifeformEntity origin,Entity item){
        if(item.getGFXID().equals("match")){
            // One burning match lights a new one, in either order. Two new matches, two burning
            // ones, or any burned-out match get the refusal.
            if(((Match)item).status()==1&&status()==0){
                String[][] text ={{"I stroke the match ","  with the other   ",
                    "      match.       "}};
                int[] length={30};
                origin.talk(text,length);
                ignite();
            }
            else if(((Match)item).status()==0&&status()==1){
                String[][] text ={{"I stroke the match ","  with the other   ",
                    "      match.       "}};
                int[] length={30};
                origin.talk(text,length);
                ((Match)item).ignite();
            }
            else{
                String[][] text ={{"   It won't work    ","     this way.      "}};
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
    
}
