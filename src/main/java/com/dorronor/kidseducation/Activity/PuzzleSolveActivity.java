/*
 * Runs one jigsaw round on a picture. onCreate sets up the timer font, the fade-out animation,
 * text-to-speech and the click listeners, then posts PuzzleLayoutRunnable so that its work runs
 * after onCreate. loadImageInto decodes a drawable scaled down toward the image view's size.
 * splitIntoPieces cuts the displayed image into a 3×4 grid of PuzzlePieceView pieces, each shaped
 * by a tab-and-notch mask and each recording its home position. checkPuzzleSolved finishes the
 * round once no piece is draggable: it stops the timer, sets solved and shows a win dialog, and
 * every second win in the process launches an interstitial. The timer stops in onPause and
 * restarts in onResume until solved.
 */
package com.dorronor.kidseducation.Activity;

import android.support.v7.app.AppCompatActivity;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.speech.tts.TextToSpeech;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationSet;
import android.view.animation.AnimationUtils;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import app.ads.InterstitialLauncher;
import app.ads.PuzzlePieceView;
import app.listeners.PuzzleBackClickListener;
import app.listeners.PuzzleLayoutRunnable;
import app.listeners.PuzzleSolveClickListener;
import app.listeners.PuzzleSolveInitListener;
import app.listeners.HideViewsRunnable;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;

import app.util.WindowHelper;

import com.dorronor.kidseducation.R;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;

public class PuzzleSolveActivity extends AppCompatActivity {
    /**
     * List that checkPuzzleSolved scans; it must be set before that method runs, because the loop
     * does not check it for null.
     */
    public ArrayList<PuzzlePieceView> pieces;

    /**
     * Shows elapsed play time; it is stopped in onPause and on a win, and restarted in onResume
     * only while solved is false.
     */
    public Chronometer timer;


    public MediaPlayer audioPlayer,MP_win;
    /**
     * Set in checkPuzzleSolved when no piece is draggable; onResume reads it so that a finished
     * puzzle's timer stays stopped.
     */
    public boolean solved;
    public ImageView background;
    public ImageView home;

    /**
     * Same object as the activity; used to build the win dialog and its sound player.
     */
    public Context context;

    public InterstitialLauncher adManager;


    /**
     * Click time stored through the static accessors below; starts at 0.
     */
    public long lastClickTime = 0;

    /**
     * Static accessor for lastClickTime; setLastClickTime stores the given value and returns it.
     */
    public static long getLastClickTime(PuzzleSolveActivity activity) {
        return activity.lastClickTime;
    }

    public static long setLastClickTime(PuzzleSolveActivity activity, long lastClickTime) {
        activity.lastClickTime = lastClickTime;
        return lastClickTime;
    }
    /**
     * Static, so the count is shared by every instance in the process and outlives a finished
     * activity; checkPuzzleSolved uses it to launch an interstitial on every second win.
     */
    public static int winCount=0;

    public Typeface tf;
    /**
     * Fade-out played on the congratulations text in the win dialog.
     */
    public Animation animationFadeOut;
    public TextToSpeech tts;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WindowHelper.setupWindow(this, R.layout.activity_puzzle_solve, WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);

        context= this;
        adManager = new InterstitialLauncher(this, 0);
        final RelativeLayout layout = (RelativeLayout)findViewById(R.id.layout);
        final ImageView imageView = (ImageView)findViewById(R.id.imageView);
        timer = (Chronometer) findViewById(R.id.timer);
        background = (ImageView) findViewById(R.id.background);
        home = (ImageView) findViewById(R.id.home);

        // Font loaded from assets; it is also applied to the win dialog's text.
        tf=Typeface.createFromAsset(this.getAssets(),"aldora.otf");
        timer.setTypeface(tf);

        animationFadeOut= AnimationUtils.loadAnimation(getApplicationContext(),R.anim.puzzle_fade_out);

        // TextToSpeech starts up asynchronously and reports to PuzzleSolveInitListener; onDestroy
        // stops it and shuts it down.
        tts=new TextToSpeech(getApplicationContext(),new PuzzleSolveInitListener(this));
        background.setOnClickListener(new PuzzleSolveClickListener(this));
        home.setOnClickListener(new PuzzleBackClickListener(this));
        // Int extra "image", or 0 when absent; it is passed on to the runnable below together with
        // the image view and the layout.
        final int imageId = getIntent().getIntExtra("image",0);

        // post() queues the runnable on the UI thread instead of running it inside onCreate, where
        // views have not been laid out yet and report zero width and height.
        imageView.post(new PuzzleLayoutRunnable(this,imageId,imageView,layout));
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // An interstitial is requested on every back press, after super.onBackPressed.
        adManager.launchFirst(null);

        finish();
    }

    /**
     * Loads drawable imageId into view, downsampled toward the view's current size. The drawable
     * becomes a bitmap and is written to memory as JPEG at quality 100, and those bytes are
     * decoded twice: once for bounds only, then for pixels with inSampleSize set from the
     * image-to-view ratio. The view must already have a non-zero width and height, because both
     * are used as divisors.
     */
    public static void loadImageInto(final PuzzleSolveActivity activity, final int imageId, final ImageView view){
        final int targetWidth = view.getWidth();
        final int targetHeight = view.getHeight();
        try {
            final Bitmap bitmap = drawableToBitmap(activity.getResources().getDrawable(imageId));
            final ByteArrayOutputStream out = new ByteArrayOutputStream();
            // JPEG has no alpha channel, so transparent areas of the drawable do not survive this
            // step.
            bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

            final InputStream inputStreamForSizeOnly = new ByteArrayInputStream(out.toByteArray());

            final BitmapFactory.Options decodeOptions = new BitmapFactory.Options();
            // In this bounds-only pass decodeStream returns no bitmap, but it fills outWidth and
            // outHeight.
            decodeOptions.inJustDecodeBounds = true;
            BitmapFactory.decodeStream(inputStreamForSizeOnly, new Rect(-1, -1, -1, -1), decodeOptions);
            final int width = decodeOptions.outWidth;
            final int height = decodeOptions.outHeight;
            final int widthRatio = width / targetWidth;
            final int heightRatio = height / targetHeight;
            // Integer division rounds each ratio down, and the smaller one is taken, so the
            // decoded image stays at least as large as the view on both axes. Example: a 1200×1600
            // image in a 400×600 view gives ratios 3 and 2, so minRatio is 2 and the image decodes
            // at 600×800. A ratio of 0, from an image smaller than the view, is treated by
            // BitmapFactory like 1.
            final int minRatio = Math.min(widthRatio, heightRatio);

            // decode full image pre-resized
            inputStreamForSizeOnly.reset();
            // The reset above rewinds the ByteArrayInputStream to its start, since its mark
            // defaults to 0; turning off inJustDecodeBounds makes this second decode return
            // pixels.
            decodeOptions.inJustDecodeBounds = false;
            decodeOptions.inSampleSize = minRatio;
            decodeOptions.inPurgeable = true;
            view.setImageBitmap(BitmapFactory.decodeStream(inputStreamForSizeOnly, new Rect(-1, -1, -1, -1), decodeOptions));
        }catch (final IOException e){
            e.printStackTrace();
            Toast.makeText(activity, e.getLocalizedMessage(), Toast.LENGTH_SHORT).show();
        }
    }

    /**
     * Returns the bitmap a BitmapDrawable holds when it has one; otherwise it renders the drawable
     * into a new ARGB_8888 bitmap of the drawable's intrinsic size.
     */
    public static Bitmap drawableToBitmap(final Drawable drawable){
        if (drawable instanceof BitmapDrawable && ((BitmapDrawable)drawable).getBitmap() != null) {
            return ((BitmapDrawable)drawable).getBitmap();
        }

        Bitmap bitmap = null;
        // Drawables with no intrinsic size, such as plain colors that report -1, get a 1×1 bitmap,
        // so createBitmap never receives a non-positive size.
        if(drawable.getIntrinsicWidth() > 0 && drawable.getIntrinsicHeight() > 0) {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        else {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        }
        final Canvas canvas = new Canvas(bitmap);
        // The bounds must cover the canvas, because a drawable's default bounds are empty and it
        // would then draw nothing.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);

        return bitmap;
    }

    /**
     * Cuts the image shown in R.id.imageView into 12 jigsaw pieces in row-major order: 3 columns
     * by 4 rows. The displayed size comes from the image matrix scale. The source bitmap is
     * rescaled to that size and the overflow beyond the view is cropped away. Each cell is then
     * cut with a margin, masked by a tab-and-notch path and outlined. The view must hold a
     * BitmapDrawable and must already be laid out.
     */
    public static ArrayList splitIntoPieces(PuzzleSolveActivity activity) {
        final ImageView image = (ImageView)activity.findViewById(R.id.imageView);
        // A capacity of 12 matches the 3×4 grid built below.
        final ArrayList pieces = new ArrayList(12);
        final Bitmap bitmap = ((BitmapDrawable) image.getDrawable()).getBitmap();

        final int[] dimensions = new int[4];
        if(image.getDrawable()!=null){
            final float mValues[] = new float[9];
            // The image matrix maps drawable pixels to view pixels; only its two scale entries are
            // used here.
            image.getImageMatrix().getValues(mValues);

            final float scaleX = mValues[Matrix.MSCALE_X]; //horizontal scale.
            final float scaleY = mValues[Matrix.MSCALE_Y]; //vertical scale.

            final Drawable d = image.getDrawable();
            final int origW = d.getIntrinsicWidth();
            final int origH = d.getIntrinsicHeight();

            final int actW = Math.round(origW * scaleX);
            final int actH = Math.round(origH * scaleY);
            dimensions[2] = actW;
            dimensions[3] = actH;
            final int imgViewW = image.getWidth();
            final int imgViewH = image.getHeight();

            // Offsets of the scaled image inside the view, computed as if it were centered; they
            // are negative when the image is larger than the view. Example: a 600×800 view showing
            // a 600×900 image gives left 0 and top -50.
            final int top = (imgViewH - actH)/2;
            final int left = (imgViewW - actW)/2;
            dimensions[0] = left;
            dimensions[1] = top;
        }

        final int actImgLocLeft = dimensions[0];
        final int actImgLocTop = dimensions[1];
        final int actW = dimensions[2];
        final int actH = dimensions[3];

        // Continuing the example: bitmapWidth is 600 - 0 = 600 and bitmapHeight is 900 - 2×50 =
        // 800, the part that fits inside the view.
        final int bitmapWidth = actW - (StrictMath.abs(actImgLocLeft) * 2); //Multiplying by 2 because padding applied to left and right
        final int bitmapHeight = actH - (StrictMath.abs(actImgLocTop) * 2); //Multiplying by 2 because padding applied to top and bottom

        // Rescaling to the displayed size makes one bitmap pixel equal one view pixel; the crop
        // then takes |left| and |top| from each side, so in the example it starts at (0, 50) and
        // is 600×800.
        final Bitmap resizedBitmap = Bitmap.createScaledBitmap(bitmap, actW, actH, true);
        final Bitmap croppedBitmap = Bitmap.createBitmap(resizedBitmap, StrictMath.abs(actImgLocLeft), StrictMath.abs(actImgLocTop), bitmapWidth, bitmapHeight);

        // Integer division drops remainder pixels at the right and bottom; in the example each
        // cell is 200×200.
        final int pieceWidth = bitmapWidth/ 3;
        final int pieceHeight = bitmapHeight/4;

        int yLoc = 0;
        for (int y = 0; y < 4; y++) {
            int xLoc = 0;
            for (int x = 0; x < 3; x++) {
                // Every piece outside the first column and first row gets an extra margin of a
                // third of a cell on its left and top, so tabs that bulge into a neighbor's cell
                // still have image under them. Example: in column 1 with 200-wide cells, outLeft
                // is 66, so the piece is cut from x = 134 with width 266.
                final int outLeft = x > 0 ? pieceWidth / 3 : 0;
                final int outTop = y > 0 ? pieceHeight / 3 : 0;

                final Bitmap image1 = Bitmap.createBitmap(croppedBitmap, xLoc - outLeft, yLoc - outTop, pieceWidth + outLeft, pieceHeight + outTop);
                final PuzzlePieceView mv = new PuzzlePieceView(activity.getApplicationContext());
                mv.setImageBitmap(image1);
                // Home position, in the image view's parent coordinates, of the piece bitmap's
                // top-left corner, margin included.
                mv.homeX = image.getLeft() + xLoc - outLeft;
                mv.homeY = image.getTop() + yLoc - outTop;
                // Both size the mask bitmap below.
                mv.pieceWidth = pieceWidth + outLeft;
                mv.pieceHeight = pieceHeight + outTop;

                final  Bitmap resultingImage = Bitmap.createBitmap(mv.pieceWidth, mv.pieceHeight, Bitmap.Config.ARGB_8888);

                // Both control points of each curve sit curveRad beyond the edge, so a tab or
                // notch reaches three quarters of curveRad at its middle. In the example curveRad
                // is 50, and the resulting 37.5-pixel tab fits inside the 66-pixel margin.
                final int curveRad = pieceHeight/4;
                final Canvas canvas = new Canvas(resultingImage);
                final Path path = new Path();
                // The outline runs clockwise from the content area's top-left corner at (outLeft,
                // outTop): top edge, right edge, bottom edge from right to left, then left edge
                // from bottom to top.
                path.moveTo(outLeft, outTop);
                // The first row keeps a straight top. Other rows bulge a tab upward between one
                // third and two thirds of the content width, the same span used by the bottom
                // notch of the piece above.
                if(y==0) {
                    path.lineTo(image1.getWidth(), outTop);
                }
                else
                {
                    // top edge with a tab into the margin above
                    path.lineTo((image1.getWidth() - outLeft) / 3 + outLeft, outTop);

                    // (image1.getWidth() - outLeft) is an int expression, so these divisions
                    // truncate before the result becomes a float.
                    final float controlPointX1 = (image1.getWidth() - outLeft) / 6 + outLeft;
                    final float controlPointY1 = outTop - curveRad;
                    final float controlPointX2 = (image1.getWidth() - outLeft) / 6 * 5 + outLeft;
                    final float controlPointY2 = outTop - curveRad;
                    final float pointX = (image1.getWidth() - outLeft) / 3 * 2 + outLeft;
                    final float pointY = outTop;

                    path.cubicTo(controlPointX1, controlPointY1, controlPointX2, controlPointY2, pointX, pointY);

                    path.lineTo(image1.getWidth(), outTop);
                }

                // The last column keeps a straight right edge. Other columns cut a notch inward
                // with the same curve, and the left tab of the next piece in the row fills it.
                if (x == 2) {
                    path.lineTo(image1.getWidth(), image1.getHeight());
                } else {
                    // right edge with a notch for the next piece's tab
                    path.lineTo(image1.getWidth(), (image1.getHeight() - outTop) / 3 + outTop);

                    final float controlPoint1X = image1.getWidth() - curveRad;
                    final float controlPoint1Y = (image1.getHeight() - outTop) / 6 + outTop;
                    final float controlPoint2X = image1.getWidth() - curveRad;
                    final float controlPoint2Y = (image1.getHeight() - outTop) / 6 * 5 + outTop;
                    final float pointXBP = image1.getWidth();
                    final float pointYBP = (image1.getHeight() - outTop) / 3 * 2 + outTop;

                    path.cubicTo(controlPoint1X, controlPoint1Y, controlPoint2X, controlPoint2Y, pointXBP, pointYBP);

                    path.lineTo(image1.getWidth(), image1.getHeight());
                }


                // The last row keeps a straight bottom. Other rows cut an upward notch that the
                // piece below fills with its top tab.
                if (y == 3)
                    path.lineTo(outLeft, image1.getHeight());
                else {
                    // bottom edge with a notch for the lower piece's tab
                    path.lineTo((image1.getWidth() - outLeft) / 3 * 2 + outLeft, image1.getHeight());

                    final float controlPoint1X = (image1.getWidth() - outLeft) / 6 * 5 + outLeft;
                    final float controlPoint1Y = image1.getHeight() - curveRad;
                    final float controlPoint2X = (image1.getWidth() - outLeft) / 6 + outLeft;
                    final float controlPoint2Y = image1.getHeight() - curveRad;

                    final float pointX = (image1.getWidth() - outLeft) / 3 + outLeft;
                    final float pointY = image1.getHeight();

                    path.cubicTo(controlPoint1X, controlPoint1Y, controlPoint2X, controlPoint2Y, pointX, pointY);

                    path.lineTo(outLeft, image1.getHeight());
                }

                // The first column closes straight back to the start. Other columns add a tab
                // bulging left into the margin before closing.
                if (x == 0)
                    path.close();

                else {
                    // left edge with a tab into the margin on the left
                    path.lineTo(outLeft, (image1.getHeight() - outTop) / 3 * 2 + outTop);
                    final float controlPoint1X = outLeft - curveRad;
                    final float controlPoint1Y = (image1.getHeight() - outTop) / 6 * 5 + outTop;
                    final float controlPoint2X = outLeft - curveRad;
                    final float controlPoint2Y = (image1.getHeight() - outTop) / 6 + outTop;

                    final float pointX = outLeft;
                    final float pointY = (image1.getHeight() - outTop) / 3 + outTop;

                    path.cubicTo(controlPoint1X, controlPoint1Y, controlPoint2X, controlPoint2Y, pointX, pointY);

                    path.close();
                }

                final Paint paintB = new Paint();
                paintB.setColor(Color.BLACK);
                paintB.setStyle(Paint.Style.FILL);

                canvas.drawPath(path, paintB);

                // The filled path on a transparent bitmap acts as a mask: SRC_IN keeps image
                // pixels only where the path was painted and leaves the rest transparent.
                paintB.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
                canvas.drawBitmap(image1, 0, 0, paintB);

                // Two strokes of the same path draw the border: an 8-pixel half-transparent white
                // line, then a 3-pixel half-transparent black line on top.
                final Paint paint = new Paint();
                paint.setColor(0x80FFFFFF);
                paint.setStyle(Paint.Style.STROKE);
                paint.setStrokeWidth(8);
                canvas.drawPath(path, paint);

                final Paint paintBlack = new Paint();
                paintBlack.setColor(0x80000000);
                paintBlack.setStyle(Paint.Style.STROKE);
                paintBlack.setStrokeWidth(3);
                canvas.drawPath(path, paintBlack);

                // The masked bitmap replaces the plain cell set earlier on the same view.
                mv.setImageBitmap(resultingImage);
                pieces.add(mv);
                // xLoc advances by a whole cell rather than by cell plus margin, so each margin
                // overlaps the previous cell's area.
                xLoc += pieceWidth;
            }
            yLoc += pieceHeight;
        }
        return pieces;
    }

    /**
     * Declares the puzzle solved when no piece in pieces is draggable; a single draggable piece
     * leaves all state unchanged. On a win it stops the timer, sets solved, plays a sound and
     * shows the win dialog with a fading message and an animated image, then paces the
     * interstitial.
     */
    public void checkPuzzleSolved() {
        boolean puzzleSolved = true;
        for(final PuzzlePieceView piece : pieces) {
            if(piece.draggable) {
                puzzleSolved = false;
                break;
            }
        }
        if(puzzleSolved) {
            // solved keeps onResume from restarting the timer.
            solved = true;
            timer.stop();

            timer.stop();

            final Dialog dialog = new Dialog(context, R.style.CustomDialogpuzzle);
            dialog.setContentView(R.layout.puzzle_win_dialogue);

            // A new player is created on each win and kept in MP_win, which onDestroy releases.
            MP_win= MediaPlayer.create(context,R.raw.excellent);
            MP_win.start();

            dialog.setCanceledOnTouchOutside(true);
            final ImageView fire=(ImageView)dialog.findViewById(R.id.imageView);
            final TextView congrats=(TextView)dialog.findViewById(R.id.text);
            congrats.setTypeface(tf);

            final AnimationSet puzzle_animatorSet=new AnimationSet(false);
            puzzle_animatorSet.addAnimation(animationFadeOut);
            congrats.startAnimation(puzzle_animatorSet);

            // Glide loads the animated drawable into the dialog's image view with disk caching
            // turned off.
            final DrawableTypeRequest<Integer> gifRequest = Glide.with(this).load(R.drawable.puzzle_gif);
            gifRequest.diskCacheStrategy(DiskCacheStrategy.NONE);
            gifRequest.into(fire);
            // HideViewsRunnable receives the image and text views and runs 4000 ms later, posted
            // on the image view.
            fire.postDelayed(new HideViewsRunnable(this, fire, congrats), 4000);

            dialog.show();
            // Pacing: winCount goes from 0 to 1 on the first win. The second win finds 1, launches
            // the interstitial and resets the count to 0, so an ad follows every second win.
            if(winCount==1) {
                adManager.launchFirst(null);
                winCount=0;
            }
            else
                winCount=winCount+1;
        }
    }

    @Override
    public void onDestroy() {
        // The speech engine is stopped and shut down to free it; MP_win exists only after a win,
        // hence its null check.
        if(tts != null){
            tts.stop();
            tts.shutdown();
        }
        if (MP_win != null) {
            MP_win.release();
        }
        super.onDestroy();
    }

    @Override
    public void onPause() {
        super.onPause();
        timer.stop();
    }

    /**
     * stop() in onPause leaves the Chronometer base unchanged, so time spent paused still shows
     * after start(). Once the puzzle is solved the timer stays stopped.
     */
    @Override
    public void onResume() {
        super.onResume();
        if (!solved) {
            timer.start();
        }
    }

}
