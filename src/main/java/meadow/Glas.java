/*
 * Models a glass that can be looked at, taken, dropped, used and combined with items, keeping its
 * contents in numbered state slots. Slot 1 is 1 once fillWithCoffee has run, adding salt sets slot
 * 2 to 1, and adding sugar through a gelo sets slot 3 to 1. isLookedAt, isUsedBy and the two image
 * methods read these slots to choose their text and graphics. Every reaction is spoken by the
 * acting lifeform through talk, which gets one length for each text block.
 */
package meadow;

import java.awt.Image;

import meadow.core.Entity;
import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class Glas extends SolidEntity {

    public Glas(){
    }
    
    public Glas(Meadow m,int oX,int oY,String id){
        super(m,oX,oY,id);
    }
    
    public void isLookedAt(LifeformEntity origin){
        // Salt is tested before sugar, so a glass with slots 2 and 3 both at 1 gets the salty
        // text. Either extra is described only while slot 1 is 1.
        if(getState(1)==1){
            if(getState(2)==1){
                String[][] text ={{"A glass filled with ","      coffee.       "},
                    {"  Bah! It's salty!  "}};
                int[] length={20,15};
                origin.talk(text,length);
            }
            else if(getState(3)==1){
                String[][] text ={{"A glass filled with ","      coffee.       "},
                    {" Hmm, there's sugar ","       in it.       "}};
                int[] length={20,20};
                origin.talk(text,length);
            }
            else{
                String[][] text ={{"A glass filled with ","      coffee.       "}};
                int[] length={20};
                origin.talk(text,length);
            }
        }
        else{
            String[][] text ={{"  An empty glass.   "}};
            int[] length={15};
            origin.talk(text,length);
        }
    }
    
    public boolean takeable(){
        return true;
    }
    
    public void isTakenBy(LifeformEntity origin){
        // Taking moves the glass: it leaves the meadow's entity list and goes into the taker's
        // inventory.
        getMeadow().getEntities().delete(this);        
        origin.getInventory().insertItem(this);   
    }
    
    public boolean useable(){
        return true;
    }
    
    public boolean useableWith(){
        return true;
    }
    
    public boolean playUseAnimation(){
        return false;
    }
    
    public void isUsedBy(LifeformEntity origin){
        // Only a full glass gets the refusal to drink. Using the glass never changes any slot.
        if(getState(1)==1){
            String[][] text ={{" I won't drink it!  "},
                {" It's only instant  ","      coffee.       "}};
            int[] length={20,15};
            origin.talk(text,length);
        }
        else{
            String[][] text ={{"     It's empty!   "}};
            int[] length={15};
            origin.talk(text,length);
        }
    }
    
    public void isUsedByWith(LifeformEntity origin,Entity item){
        if(item.getGFXID().equals("salt")){
            String[][] text ={{"  I pour some salt  ","  into the coffee.  "}};
            int[] length={22};
            origin.talk(text,length);

            // Salt is recorded even on an empty glass and only shows in isLookedAt once slot 1 is
            // 1. The salt item is deleted only when origin owns it, so salt used from elsewhere
            // stays where it is.
            setState(1,2);
            if(origin.owns((SolidEntity)item)){
                origin.getInventory().deleteItem((SolidEntity)item);
            }
        }
        else if (item.getGFXID().equals("gelo")){
            // Only a gelo whose slot 0 is 1 sweetens the coffee; any other gets the refusal.
            if(item.getState(0)==1){
                String[][] text ={{"  I pour some sugar ","  into the coffee.  "}};
                int[] length={22};
                origin.talk(text,length);

                setState(1,3);
            }
            else{
                String[][] text ={{"  No way! I do not  ",
                    "   want to have a   ","     mudshake"}};
                int[] length={30};
                origin.talk(text,length);
            }
        }
        else{
            String[][] text ={{"  This won't work.  "}};
            int[] length={15};
            origin.talk(text,length);
        }
    }
    
    public boolean droppable(){
        return false;
    }
    
    /**
     * A drop works only in the meadow whose id is "05cafeteria". Elsewhere the glass stays in the
     * inventory and origin only talks.
     */
    public void isDropped(LifeformEntity origin){
        if(origin.getMeadow().getId().equals("05cafeteria")){
            // The glass takes origin's position before it moves from the inventory into the
            // meadow, so it appears where origin stands.
            originX=origin.originX;
            originY=origin.originY;
            origin.getInventory().deleteItem(this);
            origin.getMeadow().addEntity(this);
        }
        else{
            String[][] text ={{" No, the bee would  ","   find it here!    "}};
            int[] length={20};
            origin.talk(text,length);
        }
    }
    
    public String getGFXID(){
        return "glas";
    }
    
    
    /*
     * Glas.fillWithCoffee()
     * Fuellt das Glas mit Kaffee, falls es nicht schon voll ist.
     */
    boolean fillWithCoffee(){
        // Returns false with no change when slot 1 is already 1, and true after filling. The salt
        // and sugar slots are left as they are.
        if (getState(1)==1) return false;
        else{
            setState(1,1);
            return true;
        }
    }
    
    public Image currentImage(){
        // Slot 1 at 0 shows the empty image and any other value shows the full one. getGfxIcon
        // makes the same split for the inventory icon.
        if(getState(1)==0){
            return gfx[0][0][0];
        }
        return gfx[0][0][1];
    }

    public Image getGfxIcon(){
        if(getState(1)==0){
            return gfxIcon;
        }
        return gfx[0][0][2];
    }
}
