package app.listeners;

import android.content.res.Resources;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.GridLayout;
import android.widget.ToggleButton;

import com.dorronor.kidseducation.R;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Builds a 4-row grid of 16 face-down toggle cards, each of 8 images appearing twice.
 */
public class MemoryBoardFragment extends MemoryGameFragment {
	public Animation slideDownAnimation;
	public AnimationSet animationSet;
	public Resources resources;
	public GridLayout boardGrid;

	@Override
	public View onCreateView (LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
		View view = inflater.inflate(R.layout.fragment_board, container, false);

		//get resources
		resources = getActivity().getResources();
		slideDownAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slide_down_memory_grid);
		animationSet = new AnimationSet(false); //false means don't share interpolators
		animationSet.addAnimation(slideDownAnimation);

		//get the grid
		boardGrid = (GridLayout)view.findViewById(R.id.boardLayout);
		// Start the animation
		boardGrid.startAnimation(animationSet);
		//set the row count
		boardGrid.setRowCount(4);

		//create cardBack reference
		cardBack = resources.getDrawable(R.drawable.memorycard);

		//total pairs / matches
		totalPairs = 8;


		int rows = 4;
		//display height
		Display display = getActivity().getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		// Tile size is screen height over rows+1, leaving one tile's height spare; e.g. 1920 px
		// gives 1920/5 = 384 px.
		int height = size.y;
		//find the tile height from the rows, adding a margin
		int tileHeight = (int)(height / (double)(rows+1));

		//tile image list
		int numPieces = totalPairs;
		//assign pairs
		List<Integer> list = new ArrayList<Integer>();
		// Each image is removed from tileImages, so it is picked once and tileImages needs at
		// least 8 entries; each is added twice to form a pair.
		for(int i=0; i<numPieces; i++){
			//get a random tile image
			int nextPiece = tileImages.remove(random.nextInt(tileImages.size()));
			//add the pair to the list
			list.add(nextPiece);
			list.add(nextPiece);
		}//end for
		// Shuffling after pairing scatters the two copies of each image across the board.
		Collections.shuffle(list);

		int numtiles = numPieces*2;
		for (int i = 0; i < numtiles; i++){
			ToggleButton button = new ToggleButton(getActivity());
			button.setTextOff("");
			button.setTextOn("");
			button.setBackground(cardBack);
			button.setChecked(false);
			button.setId(i);
			button.setOnCheckedChangeListener(new MemoryToggleListener(this, button, list));
			GridLayout.LayoutParams params = new GridLayout.LayoutParams();
			params.height = tileHeight-3;
			params.width = tileHeight-3;
			params.setMargins(4, 4, 4, 4);
			boardGrid.addView(button, params);
		}//end for
		return view;
	}
}
