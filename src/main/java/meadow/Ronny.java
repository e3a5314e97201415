/*
 * A centipede character with its own speed, talking colour and a dialog box holding two entries.
 * Using it turns both characters toward each other and opens the dialog, and giving it an item
 * works only while it is in the party. currentImage chooses a frame row from the current action,
 * its remaining time and whether Ronny is talking.
 */
package meadow;

import java.awt.Color;
import java.awt.Image;

import meadow.core.D_Ciao;
import meadow.core.DialogBox;
import meadow.core.Entity;
import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.MeadowArithmetics;
import meadow.core.SolidEntity;

public class Ronny extends LifeformEntity{

    DialogBox dialog;

    public Ronny(){
    }

    public Ronny(Meadow m,int oX,int oY,String id){
        super(m,oX,oY,id);
        maxSpeed=4;
        inv.setGfxType(1);
        talkingColor = new Color(100,100,40);
        dialog=new DialogBox(this);
        dialog.add(new D_Ronny1(dialog),1);
        dialog.add(new D_Ciao(dialog),1);
    }

    public void isLookedAt(LifeformEntity origin){
        String[][] text ={{" A green centipede.", " He seems to be in ",
              "  charge of this   ", "       place       "}};
        int[] length={40};
        origin.talk(text,length);
    }
    
    public String getGFXID(){
        return "ronny";
    }

    public boolean useable(){
        return true;
    }

    public boolean useableWith(){
        return true;
    }

    public void isUsedBy(LifeformEntity origin){
        setDirection(MeadowArithmetics.heading(this,origin));
        origin.setDirection(MeadowArithmetics.heading(origin,this));
        dialog.initializeDialog(origin);
    }

    public void isUsedByWith(LifeformEntity origin,Entity item){
        if(getMeadow().getMCP().isInParty(this)){
            setDirection(MeadowArithmetics.heading(this,origin));
            // The item moves from origin's inventory into Ronny's; then origin speaks first and
            // Ronny answers in a second block.
            origin.getInventory().deleteItem((SolidEntity) item);
            getInventory().insertItem((SolidEntity) item);
            String[][] text ={{"  Here, take this!  "}};
            int[] length={15};
            origin.talk(text,length);
            String[][] text2 ={{""},{"      Thanks.     "}};
            int[] length2={17,15};
            talk(text2,length2);
        }
        else{
            String[][] text ={{"  I don't give my    "," stuff to strangers. "}};
            int[] length={20};
            origin.talk(text,length);
        }
    }
    
    public Image currentImage(){
        if(currentAction.getActionInt()==1){
            // Frames run forward as the action counts down: remainingTime 7 gives frame 0, 0 gives
            // frame 7, and 10 gives 7 - 2 = 5.
            int i = 7-currentAction.remainingTime()%8;
            return gfx[1][direction][i];
        }
        // For actions 3, 4, 5 and 7 on an object that is not alive and plays a use or take
        // animation, remainingTime 7 down to 1 runs frames 0, 1, 2, 2, 2, 1, 0. Other remaining
        // times fall through to the checks below.
        if( (currentAction.getActionInt()==4 || currentAction.getActionInt()==5
          || currentAction.getActionInt()==3 || currentAction.getActionInt()==7)
          && currentAction.getObject1()!=null
          && (currentAction.getObject1().playUseAnimation()||
              currentAction.getObject1().playTakeAnimation()) &&
          !currentAction.getObject1().isAlive()){
            
            if(currentAction.remainingTime()==7||
              currentAction.remainingTime()==1){
                return gfx[2][direction][0];
            }
            if(currentAction.remainingTime()==6||
               currentAction.remainingTime()==2){
                return gfx[2][direction][1];
            }
            if(currentAction.remainingTime()==5||
               currentAction.remainingTime()==4||
               currentAction.remainingTime()==3){
                return gfx[2][direction][2];
            }
        }
        if(isSayingSth()){
            // Only count%4 values 0 and 2 give talking frames; 1 and 3 fall through to the row-0
            // frame, so talking frames alternate with it.
            int i = meadow.getMCP().count%4;
            if(i==0){
                return gfx[3][direction][0];
            } else if(i==2){
                return gfx[3][direction][1];
            }
        }
        return gfx[0][direction][0];
    }
}
