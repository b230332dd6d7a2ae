/*
 * Runs the main play screen. It builds a stage with two fans, each a spinner under a fan image,
 * plus the box, cat, line and balloon actors, and shares them with CatWorld and CatRenderer.
 * RestartGame, called from show, slides the fans in and sets START; render then lifts the other
 * actors into place and switches to RUNNING with random fan speeds. Each frame, the gap between
 * the two fan speeds tilts the line and balloon, and at full tilt it pushes every actor sideways
 * until the balloon meets a wall, which moves speed from one fan to the other. ROTASI_KIRI and
 * ROTASI_KANAN are shared between render and the two spinner callbacks, and touches walk
 * MENU_STATE through the pause, confirm and death menus.
 */
package com.bradano.catup;

import com.badlogic.gdx.Gdx;
import com.badlogic.gdx.Screen;
import com.badlogic.gdx.graphics.GL20;
import com.badlogic.gdx.graphics.OrthographicCamera;
import com.badlogic.gdx.graphics.glutils.ShapeRenderer;
import com.badlogic.gdx.math.Circle;
import com.badlogic.gdx.math.MathUtils;
import com.badlogic.gdx.math.Rectangle;
import com.badlogic.gdx.math.Vector2;
import com.badlogic.gdx.math.Vector3;
import com.badlogic.gdx.scenes.scene2d.Stage;
import com.badlogic.gdx.scenes.scene2d.actions.Actions;
import com.badlogic.gdx.scenes.scene2d.ui.Image;
import com.bradano.asset.AssetManager;
import com.bradano.objects.Balon;
import com.bradano.objects.Box;
import com.bradano.objects.Cat;
import com.bradano.objects.Line;
import com.bradano.objects.Spinner;
import com.bradano.world.CatRenderer;
import com.bradano.world.CatWorld;

import java.util.ArrayList;

public class GameScreen implements Screen{
	/**
	 * Supplies the batch that CatRenderer and this screen draw with, and handles setScreen and
	 * showAd.
	 */
	final Catup catup;
	private AssetManager assetmanager;
	
	private final float widthGame = PixelHouse.WIDTH_GAME;
	/**
	 * The 800 is only a starting value; the constructor replaces it with a height derived from
	 * widthGame.
	 */
	private float heigthGame = 800f;
	
	OrthographicCamera  camera;
	Stage stage;
	
	private ShapeRenderer shapeRenderer;
	
	Image kipas_kiri;
	protected Spinner spinner_kiri;
	
	protected Spinner spinner_kanan;
	Image kipas_kanan;
	
	private Box box;
	private Cat cat;
	private Line line;
	private Balon balon;
	
	CatWorld cat_world;
	CatRenderer cat_render;
	
	/*TOUCH POINT*/
	private Vector3 Touchpoint;
	
	
	/*BATAS COLLISION*/
	ArrayList<Rectangle> batas_kiri, batas_kanan;
	
	/**
	 * Side length of both fans and spinners; it is also their y position and the off-screen offset
	 * used in RestartGame.
	 */
	final float baling_size = 120f;
	/*ROTASI YANG DIDAPAT*/
	private float ROTASI_KIRI = 0f, ROTASI_KANAN = 0f, CURRENT_ROTATE = 0f;
	/**
	 * INCREASE_MOVE is extra sideways push that builds while the tilt stays at its limit.
	 * MAX_ROTASI caps the tilt in degrees and the fan speeds after a wall bounce.
	 */
	private float INCREASE_MOVE = 0f, MAX_ROTASI = 8f;
	
	
	float testRotasi = 0f;
	
	public GameScreen(Catup c){
		this.catup = c;
		assetmanager = new AssetManager();
		
		heigthGame = PixelHouse.getHeigthGame(widthGame);

		camera = new OrthographicCamera(); 
		camera.setToOrtho(false, widthGame, heigthGame);
		
		stage = new Stage();
		// The stage shares the game camera, so actor positions and unprojected touches use the
		// same game units.
		stage.getViewport().setCamera(camera);
		
		shapeRenderer = new ShapeRenderer();
		shapeRenderer.setProjectionMatrix(camera.combined);
		
		
		kipas_kiri = new Image(assetmanager.KipasRegion);
		// When the left spinner reports a speed, the right fan loses kecepatan from its magnitude
		// but never crosses zero; if it would, it snaps to 1.3 with its old sign. For example, 3
		// with kecepatan 1 gives 2, and 0.5 with kecepatan 1 gives 1.3. A speed of exactly 0 takes
		// the negative branch.
		spinner_kiri = new Spinner(assetmanager.SmileyTiledRegion){
			@Override
			public void UpdateRotasi(float rotasi, float kecepatan) {				
				ROTASI_KIRI = rotasi;
				if(ROTASI_KANAN > 0){
					if(ROTASI_KANAN - kecepatan > 0)	ROTASI_KANAN -= kecepatan;
					else ROTASI_KANAN = 1.3f;
				}
				else{
					if(ROTASI_KANAN + kecepatan < 0)	ROTASI_KANAN += kecepatan;	
					else ROTASI_KANAN = -1.3f;
				}
				spinner_kanan.setRotasi(ROTASI_KANAN);
			}
		};
		spinner_kiri.setSize(baling_size, baling_size);
		kipas_kiri.setSize(baling_size, baling_size);
		
		// Centring the origin makes rotateBy spin the fan in place rather than about a corner.
		spinner_kiri.setOrigin(spinner_kiri.getWidth()/2, spinner_kiri.getHeight()/2);
		kipas_kiri.setOrigin(baling_size/2, baling_size/2);
		
		
		
		// Mirror of the left callback: a new right speed eats into the left fan's magnitude in the
		// same way.
		spinner_kanan = new Spinner(assetmanager.SmileyTiledRegion){
			@Override
			public void UpdateRotasi(float rotasi, float kecepatan) {
				ROTASI_KANAN = rotasi;
				if(ROTASI_KIRI > 0){
					if(ROTASI_KIRI - kecepatan > 0)	ROTASI_KIRI -= kecepatan;
					else ROTASI_KIRI = 1.3f;
				}
				else{
					if(ROTASI_KIRI + kecepatan < 0)	ROTASI_KIRI += kecepatan;	
					else ROTASI_KIRI = -1.3f;
				}
				spinner_kiri.setRotasi(ROTASI_KIRI);
			}
		};
		kipas_kanan = new Image(assetmanager.KipasRegion);
		
		spinner_kanan.setSize(baling_size, baling_size);
		kipas_kanan.setSize(baling_size, baling_size);
		spinner_kanan.setOrigin(baling_size/2, baling_size/2);
		kipas_kanan.setOrigin(baling_size/2, baling_size/2);
		
		spinner_kanan.setZIndex(0);
		kipas_kanan.setZIndex(1);
		
		
		box = new Box(assetmanager.BoxRegion,widthGame);
		
		cat = new Cat(assetmanager.CatRegion,widthGame);
		
		line = new Line(assetmanager.LineRegion,widthGame);

		balon = new Balon(assetmanager.BalonRegion,widthGame);
		
		
		// The world receives all four actors and the asset manager; its GAME_STATE and MENU_STATE
		// fields drive the state logic in render.
		cat_world = new CatWorld(widthGame,heigthGame,cat,balon,box,line, assetmanager);
		// The renderer forwards its ad request to the game object.
		cat_render = new CatRenderer(widthGame,heigthGame,cat_world,catup.batch){
			@Override
			public void showAd() {
				catup.showAd();
			}
		};
		
		// Actors draw in the order they are added, so each spinner sits over its fan image, and
		// the cat, box and balloon sit over the line.
		stage.addActor(kipas_kiri);
		stage.addActor(spinner_kiri);
		
		stage.addActor(kipas_kanan);
		stage.addActor(spinner_kanan);
		
		stage.addActor(line);
				
		stage.addActor(cat);
		stage.addActor(box);
		stage.addActor(balon);
				
		cat_world.ResetWorld();
		
		
		/*********TOUCHPOINT*****************/
		Touchpoint = new Vector3();

		// The stage receives input, but the menu buttons are handled by polling justTouched in
		// render.
		Gdx.input.setInputProcessor(stage);
		
	}
	
	@Override
	public void show() {
		// Each time the screen is shown, the intro runs again from START.
		RestartGame();				
	}
	
	/**
	 * Intro phase: 0 until the lift actions are queued, then 1 while render waits for them to
	 * finish. RestartGame sets it back to 0.
	 */
	private int FaseStart = 0;
	private boolean isPause = false;
	@Override
	public void render(float delta){
		if(cat_world.GAME_STATE == GameState.START ){
			// The intro continues only once all four fan slide-in actions have finished; until
			// then the fans spin 5 degrees per frame.
			if(((spinner_kiri.getActions().size == 0) &&(kipas_kiri.getActions().size == 0)) && 
	    				((spinner_kanan.getActions().size == 0) &&(kipas_kanan.getActions().size == 0))	){
					kipas_kiri.rotateBy(-5f);
		    		kipas_kanan.rotateBy(5f);
		    		
		    		if(FaseStart == 0){
		    			box.addAction(Actions.moveTo(box.getX(),PixelHouse.Y_BOX,1.2f));
		    			cat.addAction(Actions.moveTo(cat.getX(), PixelHouse.Y_CAT,1.2f));
		    			line.addAction(Actions.moveTo(line.getX(),PixelHouse.Y_LINE,1.2f));
		    			balon.addAction(Actions.moveTo(balon.getX(), PixelHouse.Y_BALON,1.2f));
			    		FaseStart = 1;
		    		}
		    		if(FaseStart == 1){
		    			if(box.getActions().size == 0 && 
		    					cat.getActions().size == 0 && 
		    					line.getActions().size == 0 && 
		    					balon.getActions().size == 0){
		    				cat_world.GAME_STATE = GameState.RUNNING;
		    				// The left fan gets a speed in [-5.8, -2.4] and the right fan one in
		    				// [2.4, 5.8]. If they cancel exactly, for example -4 and 4, the left
		    				// becomes -5.5 so the tilt is not stuck at zero.
		    				ROTASI_KIRI = -MathUtils.random(2.4f	, 5.8f);
				    		ROTASI_KANAN = MathUtils.random(2.4f, 5.8f);
				    		
				    		if(ROTASI_KIRI + ROTASI_KANAN == 0){
				    			ROTASI_KIRI -= 1.5f;
				    		}
				    		spinner_kiri.setRotasi(ROTASI_KIRI);
				    		spinner_kanan.setRotasi(ROTASI_KANAN);
				    		
				    		spinner_kanan.setAktif(true);
				    		spinner_kiri.setAktif(true);
		    			}		    			
		    		}
	    		}
			
		}
		
		// Each 10 meters darkens every channel by 1/255. For example, METER_UP 200 gives r 28, g
		// 147, b 231. At 480, red reaches 0, and above 480 the colour is fixed at 10, 22, 175.
		float reduce_color = cat_render.METER_UP/10f;
		float r = (48.0f - reduce_color)/255f;		
		float g = (167.0f - reduce_color)/255f;
		float b = (251.0f - reduce_color)/255f;
		if(cat_render.METER_UP > 480){
			r = 10.0f/255f;		
			g = 22.0f/255f;
			b = 175.0f/255f;
		}		
		Gdx.gl.glClearColor(r, g, b, 1);
		Gdx.gl.glClear(GL20.GL_COLOR_BUFFER_BIT);

		// Runs the queued actions, such as the intro moves, before anything is drawn.
		stage.act(Gdx.graphics.getDeltaTime());
		
		camera.update();
		// The batch takes the camera matrix before the world is drawn.
		catup.batch.setProjectionMatrix(camera.combined);
		cat_render.Render();
		
		/*Rotasi kipas*/
		// A pause holds the fans and the tilt still.
		if(cat_render.isPlay){
			kipas_kiri.rotateBy(ROTASI_KIRI);
			kipas_kanan.rotateBy(ROTASI_KANAN);
		}
		

		
		
		/**Cat ROTASI**/
		float ROTASI_CAT = (Math.abs(ROTASI_KANAN) - Math.abs(ROTASI_KIRI))/5.75f;
		// Line and balloon pivot on the box's mid-bottom, recomputed every frame because the box
		// moves.
		Vector2 box_mid = box.getMidBottom();
		line.setOriginBound(box_mid);
		balon.setOriginBound(box_mid);
		// The tilt builds by ROTASI_CAT each playing frame and is clamped to ±8 degrees. For
		// example, right 5.75 and left 2.875 add 0.5 degrees per frame, reaching the limit after
		// 16 frames.
		if(cat_render.isPlay) CURRENT_ROTATE += ROTASI_CAT;
		if(CURRENT_ROTATE < -MAX_ROTASI) CURRENT_ROTATE = -MAX_ROTASI;
		if(CURRENT_ROTATE > MAX_ROTASI) CURRENT_ROTATE = MAX_ROTASI;
		
		cat_world.setCURRENT_ROTATE(CURRENT_ROTATE);
		
		line.setRotation(CURRENT_ROTATE);
		balon.setRotation(CURRENT_ROTATE);

		// The exact equality test works because the clamp assigns MAX_ROTASI itself.
		if(cat_world.GAME_STATE == GameState.RUNNING && cat_render.isPlay){
			if((CURRENT_ROTATE == MAX_ROTASI) || (CURRENT_ROTATE == -MAX_ROTASI)){
				float MOVE_BOX;
				// The base push is 1.2 to the right when the left fan is stronger, otherwise 1.2
				// to the left. Each frame at the limit adds (|left| - |right|)/133; with left 5.8
				// and right 2.4, 100 frames give 1.2 + 2.56 = 3.76. The push is capped at ±9.6.
				if(Math.abs(ROTASI_KIRI) > Math.abs(ROTASI_KANAN)) MOVE_BOX = 1.2f;
				else MOVE_BOX = -1.2f;
				
				INCREASE_MOVE += (Math.abs(ROTASI_KIRI) - Math.abs(ROTASI_KANAN))/133.0f;
				
				MOVE_BOX += INCREASE_MOVE;
				
				if(MOVE_BOX > 9.6f) MOVE_BOX = 9.6f;
				if(MOVE_BOX < -9.6f) MOVE_BOX = -9.6f;
				// The balloon's circle at the current tilt is tested before moving, so the push
				// can be trimmed first.
				Circle balon_circle = balon.getCirclebound(box_mid,CURRENT_ROTATE);
				// The push is trimmed so the circle's edge lands exactly on the right wall. The
				// left speed is divided by 2.3 and added to the right fan's magnitude; for
				// example, left -4.6 and right 3 become -2 and 5. If the right speed passes 8, it
				// is set to ±8 and the left to ±3.48.
				if((balon_circle.x + balon_circle.radius + MOVE_BOX) > (widthGame - PixelHouse.WALL_SIZE)){
					MOVE_BOX = (widthGame - PixelHouse.WALL_SIZE) - (balon_circle.x + balon_circle.radius);
					cat_world.GAME_STATE = GameState.BOING_RIGHT;
					
					cat.IndexRegion = 1;
					spinner_kanan.IndexRegion = 1;
					spinner_kiri.setAktif(false);
					ROTASI_KIRI /= 2.3f;
					ROTASI_KANAN += (ROTASI_KANAN > 0 ? +Math.abs(ROTASI_KIRI) : -Math.abs(ROTASI_KIRI));
					if((ROTASI_KANAN > MAX_ROTASI) || (ROTASI_KANAN < -MAX_ROTASI)){
						ROTASI_KANAN = ROTASI_KANAN > 0 ? MAX_ROTASI :-MAX_ROTASI;
						ROTASI_KIRI = ROTASI_KIRI > 0 ? MAX_ROTASI/2.3f : -MAX_ROTASI/2.3f;
					}
					
					spinner_kiri.setRotasi(ROTASI_KIRI);
					spinner_kanan.setRotasi(ROTASI_KANAN);
					assetmanager.BoingSound.play();

				}
				// Mirror of the right-wall case: the right fan is weakened and its share is added
				// to the left fan.
				if((balon_circle.x - balon_circle.radius + MOVE_BOX) < PixelHouse.WALL_SIZE){
					MOVE_BOX = -((balon_circle.x - balon_circle.radius) - PixelHouse.WALL_SIZE);
					cat_world.GAME_STATE = GameState.BOING_LEFT;
					spinner_kanan.setAktif(false);
					cat.IndexRegion = 1;
					spinner_kiri.IndexRegion = 1;
					ROTASI_KANAN /= 2.3f;
					ROTASI_KIRI += (ROTASI_KIRI > 0 ? +Math.abs(ROTASI_KANAN) : -Math.abs(ROTASI_KANAN));
					if((ROTASI_KIRI > MAX_ROTASI) || (ROTASI_KIRI < -MAX_ROTASI)){
						ROTASI_KIRI = ROTASI_KIRI > 0 ? MAX_ROTASI :-MAX_ROTASI;
						ROTASI_KANAN = ROTASI_KANAN > 0 ? MAX_ROTASI/2.3f : -MAX_ROTASI/2.3f;
					}
					spinner_kiri.setRotasi(ROTASI_KIRI);
					spinner_kanan.setRotasi(ROTASI_KANAN);
					assetmanager.BoingSound.play();
				}
				// All four actors move by the same amount, so they keep their positions relative
				// to one another.
				balon.moveBy(MOVE_BOX, 0);
				line.moveBy(MOVE_BOX, 0);
				cat.moveBy(MOVE_BOX, 0);
				box.moveBy(MOVE_BOX, 0);
			}
			else	INCREASE_MOVE = 0;
		}		
		
		else if((cat_world.GAME_STATE == GameState.BOING_RIGHT) 
				&& (CURRENT_ROTATE > (MAX_ROTASI/4) ) && cat_render.isPlay){			
			spinner_kiri.setAktif(true);
			spinner_kanan.setAktif(true);
			
			spinner_kiri.IndexRegion = 0;
			spinner_kanan.IndexRegion = 0;
			
			cat.IndexRegion = 0;
			cat_world.GAME_STATE = GameState.RUNNING;
		}
		else if((cat_world.GAME_STATE == GameState.BOING_LEFT) 
				&& (CURRENT_ROTATE < -(MAX_ROTASI/4) ) && cat_render.isPlay){				
			spinner_kiri.setAktif(true);
			spinner_kanan.setAktif(true);

			spinner_kiri.IndexRegion = 0;
			spinner_kanan.IndexRegion = 0;
			cat.IndexRegion = 0;

			cat_world.GAME_STATE = GameState.RUNNING;
		}
		else if (cat_world.GAME_STATE == GameState.DEAD)	{
			
			spinner_kiri.IndexRegion = 2;
			spinner_kanan.IndexRegion = 2;
			
			spinner_kiri.setAktif(false);
			spinner_kanan.setAktif(false);
			cat.IndexRegion = 1;
		}
		
		// Stage actors are drawn after the world, so they appear on top of it.
		stage.draw();
		
		if(Gdx.input.justTouched()){
			// Converts the touch from screen pixels into game coordinates.
			camera.unproject(Touchpoint.set(Gdx.input.getX(),Gdx.input.getY(),0));

			if(cat_world.GAME_STATE == GameState.RUNNING){
				if(cat_render.PauseRect.contains(Touchpoint.x,Touchpoint.y)){
					
					cat_render.isPlay = !cat_render.isPlay;		
					spinner_kiri.setAktif(cat_render.isPlay);
					spinner_kanan.setAktif(cat_render.isPlay);

					cat_world.MENU_STATE = MenuState.PAUSE;
					cat_render.setRectMenu(MenuState.PAUSE);

					// Lines just above set PAUSE unconditionally; when the toggle has resumed
					// play, this puts the state back to PLAYING.
					if(cat_render.isPlay){
						/*GAME DI PLAY*/
						cat_world.MENU_STATE = MenuState.PLAYING;																
					}
					else{
						/*PAUSE*/
						cat_world.MENU_STATE = MenuState.PAUSE;
						cat_render.setRectMenu(MenuState.PAUSE);
					}
					
				}
				else if(cat_render.MusicRect.contains(Touchpoint.x,Touchpoint.y)){
					cat_render.isMusic = !cat_render.isMusic;
					// The music choice is saved under PixelHouse.musicOn, and flush writes it out.
					cat_world.aset.prefs.putBoolean(PixelHouse.musicOn, cat_render.isMusic);
					cat_world.aset.prefs.flush();					
				}
				/*PAUSE*/				
				if(cat_world.MENU_STATE == MenuState.PAUSE){
					if(cat_render.resumeRect.contains(Touchpoint.x,Touchpoint.y)){
						/*GAME DI PLAY*/
						cat_world.MENU_STATE = MenuState.PLAYING;
						cat_render.isPlay = true;
						spinner_kiri.setAktif(true);
						spinner_kanan.setAktif(true);
					}
					else if(cat_render.restartRect.contains(Touchpoint.x,Touchpoint.y)){
						/*Restart*/
						cat_world.MENU_STATE = MenuState.RESTART;
						cat_render.setRectMenu(MenuState.RESTART);
					}
					else if(cat_render.mainmenuRect.contains(Touchpoint.x,Touchpoint.y)){
						/*MAIN MENU*/
						cat_world.MENU_STATE = MenuState.MAIN_MENU;
						cat_render.setRectMenu(MenuState.MAIN_MENU);
					}
					else if(cat_render.quitRect.contains(Touchpoint.x,Touchpoint.y)){
						/*Quit*/
						cat_world.MENU_STATE = MenuState.QUIT;
						cat_render.setRectMenu(MenuState.QUIT);
					}
				}
				else{
					// Confirm menus: yes carries out the action, and no from any of them returns
					// to play.
					if(cat_world.MENU_STATE != MenuState.PLAYING){
						if(cat_world.MENU_STATE == MenuState.RESTART){
							if(cat_render.yesRect.contains(Touchpoint.x,Touchpoint.y)){
								/*Restart game*/
								catup.setScreen(new GameScreen(catup));
								// setScreen has called hide(), which released this screen, so
								// the rest of the frame is not drawn.
								dispose();
								return;
							}						
						}
						else if(cat_world.MENU_STATE == MenuState.MAIN_MENU){
							if(cat_render.yesRect.contains(Touchpoint.x,Touchpoint.y)){
								/*GO TO MAIN MENU*/
								catup.setScreen(new HomeScreen(catup));
								dispose();
								return;
							}		

						}
						else if(cat_world.MENU_STATE == MenuState.QUIT){
							if(cat_render.yesRect.contains(Touchpoint.x,Touchpoint.y)){
								/*Quit*/
								Gdx.app.exit();
							}							
						}
						if(cat_render.noRect.contains(Touchpoint.x,Touchpoint.y)){
							cat_world.MENU_STATE = MenuState.PLAYING;
							cat_render.isPlay = true;
							spinner_kiri.setAktif(true);
							spinner_kanan.setAktif(true);
						}
					}					
				}
			}
			else if(cat_world.GAME_STATE == GameState.DEAD){
				 /*Dead*/				
				if(cat_world.MENU_STATE == MenuState.DEAD){
					if(cat_render.restartRect.contains(Touchpoint.x,Touchpoint.y)){
						/*Restart*/
						cat_world.MENU_STATE = MenuState.RESTART;
						cat_render.setRectMenu(MenuState.RESTART);
					}
					else if(cat_render.mainmenuRect.contains(Touchpoint.x,Touchpoint.y)){
						/*MAIN MENU*/
						cat_world.MENU_STATE = MenuState.MAIN_MENU;
						cat_render.setRectMenu(MenuState.MAIN_MENU);
					}
					else if(cat_render.quitRect.contains(Touchpoint.x,Touchpoint.y)){
						/*Quit*/
						cat_world.MENU_STATE = MenuState.QUIT;
						cat_render.setRectMenu(MenuState.QUIT);
					}
				}
				else{
					if(cat_world.MENU_STATE != MenuState.DEAD &&
							cat_world.MENU_STATE != MenuState.PLAYING){
						if(cat_world.MENU_STATE == MenuState.RESTART){
							if(cat_render.yesRect.contains(Touchpoint.x,Touchpoint.y)){
								/*Restart game*/
								catup.setScreen(new GameScreen(catup));
								dispose();
								return;
							}						
						}
						else if(cat_world.MENU_STATE == MenuState.MAIN_MENU){
							if(cat_render.yesRect.contains(Touchpoint.x,Touchpoint.y)){
								/*GO TO MAIN MENU*/
								catup.setScreen(new HomeScreen(catup));
								dispose();
								return;
							}						
						}
						else if(cat_world.MENU_STATE == MenuState.QUIT){
							if(cat_render.yesRect.contains(Touchpoint.x,Touchpoint.y)){
								/*Quit*/
								dispose();
								Gdx.app.exit();
							}							
						}
						if(cat_render.noRect.contains(Touchpoint.x,Touchpoint.y)){
							cat_world.MENU_STATE = MenuState.DEAD;
							cat_render.setRectMenu(MenuState.DEAD);
						}
					}					
				}
			}
		}
		// Whenever a menu is open, it is drawn last, over the stage.
		if(cat_world.MENU_STATE != MenuState.PLAYING){
			/*Render Menu*/
			cat_render.renderMenu();
		}
	}
	
	@Override
	public void resize(int width, int height) {

		
	}

	@Override
	public void pause() {

		
	}

	@Override
	public void resume() {

		
	}

	/**
	 * After this the screen is not reused; restart builds a fresh GameScreen.
	 */
	@Override
	public void hide() {
		assetmanager.dispose();
		stage.dispose();
		shapeRenderer.dispose();
	}

	@Override
	public void dispose() {
		// hide() releases everything, once, whether the screen changes or the game closes.
	}
	
	/**
	 * Puts the actors at their start positions, clears tilt and fan speeds, and places each fan
	 * one fan width beyond its screen edge. The fans slide in over 1.5 s, to 20 units from each
	 * edge, while their images spin to ∓720 degrees. The spinners stay off until render finishes
	 * the intro.
	 */
	public void RestartGame(){

		box.startPos();
		cat.startPos();
		line.startPos();
		balon.startPos();
		
		CURRENT_ROTATE = 0f;
		
		ROTASI_KIRI = 0.0f; ROTASI_KANAN = 0.0f;
		
		// The left fan starts at x -120, and the right fan at viewportWidth + 120.
		spinner_kiri.setPosition(0 - spinner_kiri.getWidth(), baling_size);
		kipas_kiri.setPosition(0 - spinner_kiri.getWidth(), baling_size);
		
		spinner_kanan.setPosition(camera.viewportWidth + baling_size, baling_size);
		kipas_kanan.setPosition(camera.viewportWidth + baling_size, baling_size);
		
		spinner_kanan.setOrigin(baling_size/2, baling_size/2);
		kipas_kanan.setOrigin(baling_size/2, baling_size/2);
		
		spinner_kiri.addAction(Actions.moveTo(20, baling_size, 1.5f));
		kipas_kiri.addAction(Actions.parallel((Actions.moveTo(20, baling_size, 1.5f)),Actions.rotateTo(-720f, 1.5f)));
		
		spinner_kanan.addAction(Actions.moveTo(camera.viewportWidth - baling_size - 20, baling_size, 1.5f));
		kipas_kanan.addAction(Actions.parallel((Actions.moveTo(camera.viewportWidth - baling_size - 20, baling_size, 1.5f)),Actions.rotateTo(720f, 1.5f)));
		
		spinner_kiri.setAktif(false);
		spinner_kanan.setAktif(false);
		
		cat_world.GAME_STATE = GameState.START;
		FaseStart = 0;		
	}
}
