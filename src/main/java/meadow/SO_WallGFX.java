package meadow;

import java.awt.Image;

import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class SO_WallGFX extends SolidEntity{
	
	public int id2;
	
	public int id1;
	
	public int id0;
	
	public SO_WallGFX(){
		super();
	}
	
	public SO_WallGFX(Meadow pMeadow, int pX, int pY, int pId2, int pId1, int pId0) {
		super(pMeadow, pX, pY, "SO_WallGFX");
		height=gfx[pId2][pId1][pId0].getHeight(pMeadow.getMCP());
		width=gfx[pId2][pId1][pId0].getWidth(pMeadow.getMCP());
		// Anchor offset from the image size: a 64x100 image gives upperLeftX 32 and upperLeftY
		// 100-16=84.
		upperLeftX=width/2;
		upperLeftY=height-width/4;
		id2=pId2;
		id1=pId1;
		id0=pId0;
	}
	
	public Image currentImage(){
		return gfx[id2][id1][id0];
	}
	
	public void isLookedAt(LifeformEntity origin){
	}
	
	public boolean takeable(){
		return false;
	}
	
	public boolean visible(){
		return false;
	}
	
	/**
	 * Only id2 == 1 counts as solid; every other id2 value is scenery.
	 */
	public boolean solid(){
		if(id2==1)
			return true;
		return false;
	}
	
	public String getGFXID(){
		return "SO_WallGFX"; 
	}
}
