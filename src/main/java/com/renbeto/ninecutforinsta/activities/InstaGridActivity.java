package com.renbeto.ninecutforinsta.activities;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.display.DisplayUtil;
import app.display.ZoomLayout;
import app.handlers.InstaGridAdSetup;
import app.handlers.InstaGridBackListener;
import app.handlers.InstaGridBorderCallback;
import app.handlers.InstaGridCallback;
import app.handlers.InstaGridMode1Listener;
import app.handlers.InstaGridMode2Listener;
import app.handlers.InstaGridMode3Listener;
import app.handlers.InstaGridOptionsCallback;
import app.handlers.InstaGridSizeCallback;
import app.model.GridCatalog;
import app.model.GridCatalog.GridItemModel;
import app.picker.ArtAdapter;
import app.picker.ColorAdapter;
import app.picker.GridAdapter;
import app.util.GridSizeUtil;
import app.utils.GridImageStore;

import com.renbeto.ninecutforinsta.R;

import f6.StorageUtils;

import j4.f_2;
import j4.n_2;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;

/**
 * The grid editor: the photo in a square frame under a 3x3 grid, with grid patterns (mode 1),
 * frame art (mode 2) and colours (mode 3). Save cuts the frame into pieces.
 */
public class InstaGridActivity extends Activity {
    /** True when mode 1 was picked after mode 2; colours then go to the grid. */
    public static boolean firstModeSelected = true;
    public static boolean isGridColorMode = true;
    public static int selectedColor = Color.TRANSPARENT;
    public static GridItemModel currentGrid;
    public static int rowCount = 3;
    public static Context appContext;
    public static FrameLayout gridFrame;
    public static LinearLayout gridPreview;

    public String imagePath;
    public int gridSize;
    public int clickCount = 0;
    public int selectedGridIndex = 0;
    public u4.a_2 interstitialAd;
    public FrameLayout adContainer;
    public ZoomLayout zoomLayout;
    public ImageView photoView, artImageView, backButton;
    public TextView saveButton, modeGridButton, modeArtButton, modeColorButton;
    public View firstRowFirst, firstRowSecond, firstRowThird;
    public View secondRowFirst, secondRowSecond, secondRowThird;
    public View thirdRowFirst, thirdRowSecond, thirdRowThird;
    public View[] cells;
    public RecyclerView optionsList;
    public SeekBar opacitySeekBar;
    public ArrayList<GridItemModel> gridItems = GridCatalog.items();
    public ArrayList<String> artPaths = new ArrayList<>();
    public int[] colors = {0xFFFFFFFF, 0xFF000000, 0xFFE53935, 0xFFFB8C00, 0xFFFDD835,
            0xFF43A047, 0xFF1E88E5, 0xFF8E24AA};
    public GridAdapter gridAdapter;
    public ArtAdapter artAdapter;
    public ColorAdapter colorAdapter;

    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_insta_grid);
        appContext = getApplicationContext();
        imagePath = getIntent().getStringExtra("path");
        firstModeSelected = true;
        rowCount = 3;
        currentGrid = gridItems.get(0);

        gridFrame = (FrameLayout) findViewById(R.id.grid_frame);
        gridPreview = (LinearLayout) findViewById(R.id.grid_preview);
        zoomLayout = (ZoomLayout) findViewById(R.id.zoom_layout);
        photoView = (ImageView) findViewById(R.id.iv_photo);
        artImageView = (ImageView) findViewById(R.id.iv_art_frame);
        backButton = (ImageView) findViewById(R.id.iv_back);
        saveButton = (TextView) findViewById(R.id.tv_save);
        modeGridButton = (TextView) findViewById(R.id.btn_mode_1);
        modeArtButton = (TextView) findViewById(R.id.btn_mode_2);
        modeColorButton = (TextView) findViewById(R.id.btn_mode_3);
        optionsList = (RecyclerView) findViewById(R.id.rv_options);
        opacitySeekBar = (SeekBar) findViewById(R.id.sb_opacity);
        adContainer = (FrameLayout) findViewById(R.id.insta_ad_container);
        firstRowFirst = findViewById(R.id.cell_0);
        firstRowSecond = findViewById(R.id.cell_1);
        firstRowThird = findViewById(R.id.cell_2);
        secondRowFirst = findViewById(R.id.cell_3);
        secondRowSecond = findViewById(R.id.cell_4);
        secondRowThird = findViewById(R.id.cell_5);
        thirdRowFirst = findViewById(R.id.cell_6);
        thirdRowSecond = findViewById(R.id.cell_7);
        thirdRowThird = findViewById(R.id.cell_8);
        cells = new View[]{firstRowFirst, firstRowSecond, firstRowThird, secondRowFirst,
                secondRowSecond, secondRowThird, thirdRowFirst, thirdRowSecond, thirdRowThird};

        // The frame is a square as wide as the screen; each cell is a third of it.
        gridSize = DisplayUtil.getScreenWidth(this);
        GridSizeUtil.resize(appContext, gridFrame, gridSize);
        for (View cell : cells) {
            ViewGroup.LayoutParams params = cell.getLayoutParams();
            params.width = gridSize / 3;
            params.height = gridSize / 3;
        }
        photoView.setImageBitmap(BitmapFactory.decodeFile(imagePath));

        try {
            for (String name : getAssets().list("frames")) {
                artPaths.add("frames/" + name);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
        gridAdapter = new GridAdapter(this, gridItems, new InstaGridOptionsCallback(this));
        artAdapter = new ArtAdapter(this, artPaths, new InstaGridBorderCallback(this));
        colorAdapter = new ColorAdapter(this, colors, new InstaGridSizeCallback(this));
        optionsList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        setGridMode(1);

        opacitySeekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                if (isGridColorMode) {
                    setGridAlpha(progress);
                } else {
                    artImageView.setAlpha(progress / 255f);
                }
            }

            @Override
            public final void onStartTrackingTouch(SeekBar seekBar) {
            }

            @Override
            public final void onStopTrackingTouch(SeekBar seekBar) {
            }
        });
        modeGridButton.setOnClickListener(new InstaGridMode1Listener(this));
        modeArtButton.setOnClickListener(new InstaGridMode2Listener(this));
        modeColorButton.setOnClickListener(new InstaGridMode3Listener(this));
        backButton.setOnClickListener(new InstaGridBackListener(this));
        saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public final void onClick(View v) {
                save();
            }
        });

        n_2.a(this, InstaGridCallback.instance);
        adContainer.post(new InstaGridAdSetup(this));
        loadInterstitial();
    }

    /**
     * 1 lists the grid patterns, 2 the frame art, 3 the colours with the opacity bar.
     */
    public final void setGridMode(int mode) {
        isGridColorMode = firstModeSelected;
        opacitySeekBar.setVisibility(mode == 3 ? View.VISIBLE : View.GONE);
        if (mode == 1) {
            optionsList.setAdapter(gridAdapter);
        } else if (mode == 2) {
            optionsList.setAdapter(artAdapter);
        } else {
            optionsList.setAdapter(colorAdapter);
        }
    }

    /**
     * Shows the grid's rows, as art does, and colours its cells.
     */
    public final void selectGrid(int index) {
        currentGrid = gridItems.get(index);
        rowCount = currentGrid.rows;
        for (int i = 3; i < 9; i++) {
            cells[i].setVisibility(i / 3 < rowCount ? View.VISIBLE : View.GONE);
        }
        GridSizeUtil.resize(appContext, gridFrame, gridSize / 3 * rowCount);
        GridSizeUtil.resize(appContext, gridPreview, gridSize / 3 * rowCount);
        applyGridColor(currentGrid);
    }

    /**
     * Fills the cells whose pattern entry is not "0" with selectedColor and clears the others.
     */
    public final void applyGridColor(GridItemModel grid) {
        String[] pattern = grid.pattern.split(",");
        for (int i = 0; i < cells.length; i++) {
            boolean coloured = i < pattern.length && !pattern[i].equals("0");
            cells[i].setBackgroundColor(coloured ? selectedColor : Color.TRANSPARENT);
        }
    }

    /**
     * Sets the alpha (0-255) of the coloured cells. All cells take it (the clear ones show nothing),
     * so cells that a later pattern colours match the others.
     */
    public final void setGridAlpha(int alpha) {
        for (View cell : cells) {
            cell.setAlpha(alpha / 255f);
        }
    }

    public final void loadInterstitial() {
        u4.a_2.a(this, "YOUR_AD_UNIT_ID", new f_2(new f_2.a_2()), new u4.a_2.a_3() {
            @Override
            public final void b(Object ad) {
                interstitialAd = (u4.a_2) ad;
            }
        });
    }

    /**
     * The shown ad is used up; the next one is loaded.
     */
    public final void onInterstitialShown() {
        interstitialAd = null;
        loadInterstitial();
    }

    /**
     * Draws the frame, cuts it into 3 x rowCount squares, saves them top-left first and opens the
     * preview.
     */
    public final void save() {
        int piece = gridSize / 3;
        Bitmap frame = Bitmap.createBitmap(piece * 3, piece * rowCount, Bitmap.Config.ARGB_8888);
        gridFrame.draw(new Canvas(frame));
        File dir = new File(StorageUtils.getStoragePath(this));
        dir.mkdirs();
        String stamp = String.valueOf(System.currentTimeMillis());
        ArrayList<String> paths = new ArrayList<>();
        try {
            for (int i = 0; i < 3 * rowCount; i++) {
                Bitmap square = Bitmap.createBitmap(frame, i % 3 * piece, i / 3 * piece, piece, piece);
                File file = new File(dir, "grid_" + stamp + "_" + i + ".jpg");
                try (OutputStream out = new FileOutputStream(file)) {
                    square.compress(Bitmap.CompressFormat.JPEG, 95, out);
                }
                paths.add(file.getAbsolutePath());
            }
        } catch (IOException e) {
            e.printStackTrace();
            return;
        }
        GridImageStore.imagePaths = paths;
        Intent intent = new Intent(this, GridPreviewActivity.class);
        intent.putExtra("from", "editor");
        startActivity(intent);
    }
}
