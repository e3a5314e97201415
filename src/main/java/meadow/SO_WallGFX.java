/*
 * A wall or scenery piece placed in a meadow. It shows one frame from the inherited gfx table,
 * chosen by set, direction and frame, and sizes itself from that image. It can't be taken, seen or
 * described.
 */
package meadow;

import java.awt.Image;

import meadow.core.LifeformEntity;
import meadow.core.Meadow;
import meadow.core.SolidEntity;

public class SO_WallGFX extends SolidEntity{
	
	public int gfxSet;
	
	public int gfxDirection;
	
	public int gfxFrame;
	
	public SO_WallGFX(){
		super();
	}
	
	public SO_WallGFX(Meadow pMeadow, int pX, int pY, int pSet, int pDirection, int pFrame) {
		super(pMeadow, pX, pY, "SO_WallGFX");
		// Width and height are read from the chosen image, measured with the meadow's MCP, so the
		// three indexes must name an existing gfx entry.
		height=gfx[pSet][pDirection][pFrame].getHeight(pMeadow.getMCP());
		width=gfx[pSet][pDirection][pFrame].getWidth(pMeadow.getMCP());
		// upperLeftX is half the width, and upperLeftY is the height minus a quarter of the width.
		// For example, a 64-wide, 96-high image gives 32 and 80.
		upperLeftX=width/2;
		upperLeftY=height-width/4;
		gfxSet=pSet;
		gfxDirection=pDirection;
		gfxFrame=pFrame;
	}
	
	public Image currentImage(){
		return gfx[gfxSet][gfxDirection][gfxFrame];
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
	 * Only gfxSet == 1 counts as solid; every other gfxSet value is scenery.
	 */
	public boolean solid(){
		if(gfxSet==1)
			return true;
		return false;
	}
	
	public String getGFXID(){
		return "SO_WallGFX"; 
	}
}
