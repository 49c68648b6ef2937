/*
 * Runs one round of play. The Ready, Running, Paused and GameOver states decide which touch
 * handler update calls and which overlay paint draws. While running, the bird and three recycled
 * pipes move each frame, collisions end the round and a pipe reaching the bird adds a point.
 * Pausing adds newly earned score to EarnCoinsActivity.coins, and the game-over restart button
 * returns to TitleScreen.
 */
package braderex.flappybirdgame;

import android.graphics.Color;
import android.graphics.Paint;

import com.ixsafen.profileviewer.EarnCoinsActivity;

import engine.framework.Game;
import engine.framework.Graphics;
import engine.framework.Input.TouchEvent;
import engine.framework.Screen;

import java.util.List;

public class GameScreen extends Screen {
    /**
     * Coin total as text after the latest pause call; null before any pause call.
     */
    public static String totalCoins = null;
    Game game;
    Bird bird;
    /**
     * Index of the next pipe that can score, cycling 0, 1, 2.
     */
    int pipeIndex;
    Pipe[] pipes;
    State state;

    enum State {
        Ready,
        Running,
        Paused,
        GameOver
    }

    int score;
    /** The part of score that pause has already added to EarnCoinsActivity.coins. */
    int addedScore;

    public GameScreen(Game game) {
        super(game);
        this.state = State.Ready;
        this.game = game;
        this.bird = new Bird(game, this);
        this.pipes = new Pipe[3];
        // Pipes begin off screen to the right, half a screen width apart.
        this.pipes[0] = new Pipe(game, this, this.width * 1.5d);
        this.pipes[1] = new Pipe(game, this, this.width * 2.0d);
        this.pipes[2] = new Pipe(game, this, this.width * 2.5d);
        this.pipeIndex = 0;
        this.scorePaint.setTextSize(70.0f);
        this.scorePaint.setAntiAlias(true);
        this.boardScorePaint.setTextSize(70.0f);
        this.boardScorePaint.setAntiAlias(true);
        this.scoreBackPaint.setTextSize(70.0f);
        this.scoreBackPaint.setColor(Color.WHITE);
        this.scoreBackPaint.setAntiAlias(true);
        this.boardScoreBackPaint.setTextSize(70.0f);
        this.boardScoreBackPaint.setColor(Color.WHITE);
        this.boardScoreBackPaint.setAntiAlias(true);
        this.score = 0;
        System.out.println("pk>>>>>>>>>>>oncreate>>>" + EarnCoinsActivity.coins);
    }

    private void updateRunning(List<TouchEvent> touchEvents, float deltaTime) {
        int len = touchEvents.size();
        // A touch in the pause area counts on any event type; any other down event flaps only
        // while the state is still Running.
        for (int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);

            // The pause area is where paint draws the pause button.
            if (hitTest(event, this.height / 19.0, this.height / 19.0, 72.0 * this.scale, 77.0 * this.scale))
                pause();
            else if (event.type == 0 && this.state == State.Running)
                bird.flap();
        }

        // If the loop above paused the game, nothing moves this frame, but the collision and
        // scoring checks below still run on the unmoved positions.
        if (state == State.Running) {
            bird.update(deltaTime);
            for (int i = 0; i < 3; i++)
                pipes[i].move(deltaTime);
        }
        checkCollisions();

        // the bird has reached the next pipe
        if (Math.abs(pipes[pipeIndex].x + 20.0 - bird.x) < 20.0) {
            // Scores when the tracked pipe's x lies between bird.x - 40 and bird.x. Moving
            // pipeIndex on at once means that pipe is not counted again while it is still crossing
            // that span.
            score++;
            if (pipeIndex != 2)
                pipeIndex++;

            else
                pipeIndex = 0;

        }
    }

    private void handlePausedTouch(List<TouchEvent> touchEvents) {
        int len = touchEvents.size();

        for (int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            // Only up events (type 1) press the resume button, which sits below the pause button
            // at height/8.
            if (event.type == 1)
                if (hitTest(event, this.height / 19.0, this.height / 8.0, 72.0 * this.scale, 77.0 * this.scale))
                    resume();
        }
    }

    @Override
    public void resume() {
        // Only a Paused round can resume, so a call in Ready or GameOver changes nothing.
        if (this.state == State.Paused)
            this.state = State.Running;
    }

    private void collectGarbage() {
        System.gc();
    }

    private void handleGameOverTouch(List<TouchEvent> touchEvents) {
        int len = touchEvents.size();

        for (int i = 0; i < len; i++) {
            TouchEvent event = touchEvents.get(i);
            // The restart area matches where drawGameOver paints restartButton: a 230 by 77
            // rectangle scaled by scale.
            if (event.type == 1)
                if (hitTest(event, this.width / 6.0, this.height / 1.33, 230.0 * this.scale, 77.0 * this.scale)) {
                    collectGarbage();
                    this.game.setScreen(new TitleScreen(this.game));
                    return;
                }

        }
    }

    private void handleReadyTouch(List<TouchEvent> touchEvents) {
        for (int i = 0, len = touchEvents.size(); i < len; i++) {
            // Up and move events are ignored here.
            if (touchEvents.get(i).type == 0)
                this.state = State.Running;


        }
    }

    @Override
    public void update(float deltaTime) {
        List<TouchEvent> touchEvents = this.game.getInput().getTouchEvents();
        // The state checks are separate ifs, so a handler that changes state lets the next one run
        // in the same frame. For example, a down touch in Ready starts the round, and
        // updateRunning then flaps on that same touch.
        if (this.state == State.Ready) handleReadyTouch(touchEvents);
        if (this.state == State.Running) updateRunning(touchEvents, deltaTime);
        if (this.state == State.Paused) handlePausedTouch(touchEvents);
        if (this.state == State.GameOver) handleGameOverTouch(touchEvents);
    }

    @Override
    public void dispose() {
    }

    @Override
    public void pause() {
        // Only a Running round becomes Paused; the coin transfer below happens in every state.
        if (this.state == State.Running) this.state = State.Paused;

        // Every call adds the score gained since the last call to EarnCoinsActivity.coins,
        // whatever the state, and copies the new total to totalCoins.
        totalCoins = String.valueOf(EarnCoinsActivity.coins += score - addedScore);
        // If score is 7 on the first call, coins gain 7; if score is 10 at the next call, coins
        // gain only 3.
        addedScore = score;
        System.out.println("pk>>>>>>>>>>>Total_Store>>>" + totalCoins);
    }

    public void checkCollisions() {
        // The ground line: at height 1920 the round ends once bird.y passes about 1593.6.
        if (this.bird.y > this.height * 0.83)
            this.state = State.GameOver;

        for (int i = 0; i < 3; i++) {
            // Within 60 horizontally of a pipe, the bird must stay within 61 of gapY; for example,
            // gapY 800 allows y from 739 to 861.
            if (Math.abs(this.bird.x - this.pipes[i].x) < 60.0) {
                if (Math.abs(this.bird.y - this.pipes[i].gapY) > 61.0) {
                    this.state = State.GameOver;
                }
            }
        }
    }

    @Override
    public void paint(float deltaTime) {
        Graphics g = this.game.getGraphics();
        // Layers are drawn back to front: background, pipes, pause button, ground, bird, score,
        // then the state overlay. The ground therefore covers the pipe ends below it, and the bird
        // appears over everything drawn before it.
        g.drawImage(Sprites.background, matrix, 0.0, 0.0, 0.0, this.scale * 1.04, false);
        for (int i = 0; i < 3; i++)
            this.pipes[i].draw();

        g.drawImage(Sprites.pauseButton, matrix, this.height / 19.0, this.height / 19.0, 0.0, this.scale, false);
        g.drawImage(Sprites.ground, matrix, 0.0, this.height / 1.1445, 0.0, this.scale * 1.04 * 0.9615, false);

        this.bird.draw();
        this.scorePaint.setTextAlign(Paint.Align.CENTER);
        this.scoreBackPaint.setTextAlign(Paint.Align.CENTER);
        // The score is drawn twice at the same spot, first with the white scoreBackPaint and then
        // with scorePaint on top.
        g.drawString("" + this.score, this.width / 2.0, this.height / 8.8, this.scoreBackPaint);
        g.drawString("" + this.score, this.width / 2.0, this.height / 8.8, this.scorePaint);
        if (this.state == State.Ready) drawReady();
        if (this.state == State.Running) drawRunning();
        if (this.state == State.Paused) drawPaused();
        if (this.state == State.GameOver) drawGameOver();
    }

    private void drawReady() {
        Graphics g = this.game.getGraphics();
        g.drawImage(Sprites.getReadyText, matrix, this.width / 5.33, this.height / 4.44, 0.0, this.scale, false);
        g.drawImage(Sprites.tapToStart, matrix, this.width / 2.67, this.height / 2.47, 0.0, this.scale, false);
    }

    private void drawRunning() {
    }

    private void drawPaused() {
        Graphics g = this.game.getGraphics();
        // Dims the whole frame with translucent black (alpha 120 of 255) under the pause icon and
        // text.
        g.drawARGB(120, 0, 0, 0);
        g.drawImage(Sprites.pausedIcon, this.matrix, this.height / 19.0, this.height / 8.0, 0.0, this.scale, false);
        g.drawImage(Sprites.pausedText, this.matrix, this.width / 2.2, this.height / 8.8, 0.0, this.scale, true);
    }

    private boolean hitTest(TouchEvent evt, double startX, double startY, double witdh, double height) {
        // Bounds are strict, and the far edges lose one unit; startX 100 with width 72 accepts x
        // strictly between 100 and 171.
        return evt.x > startX && evt.x < (startX + witdh) - 1.0d && evt.y > startY && evt.y < (startY + height) - 1.0d;
    }

    private void drawGameOver() {
        Graphics g = this.game.getGraphics();
        g.drawImage(Sprites.scoreboard, this.matrix, this.width / 2.3, this.height / 3.0, 0.0, this.scale, true);
        g.drawImage(Sprites.scoreboardFrame, this.matrix, this.width / 2.3, this.height / 1.85, 0.0, this.scale, true);
        // The medal depends on score: under 50 is bronze, 50 to 99 silver, 100 to 149 gold, and
        // 150 or more platinum.
        if (this.score < 50) {
            g.drawImage(Sprites.bronzeMedal, this.matrix, this.width / 4.0, this.height / 1.75, 0.0, this.scale, true);
        } else if (this.score < 100) {
            g.drawImage(Sprites.silverMedal, this.matrix, this.width / 4.0, this.height / 1.75, 0.0, this.scale, true);
        } else if (this.score < 150) {
            g.drawImage(Sprites.goldMedal, this.matrix, this.width / 4.0, this.height / 1.75, 0.0, this.scale, true);
        } else {
            g.drawImage(Sprites.platinumMedal, this.matrix, this.width / 4.0, this.height / 1.75, 0.0, this.scale, true);
        }

        this.boardScorePaint.setTextAlign(Paint.Align.RIGHT);
        this.boardScoreBackPaint.setTextAlign(Paint.Align.RIGHT);
        // The score appears at two heights on the board, both showing the current score, each
        // drawn with the white back pass first.
        g.drawString("" + this.score, this.width / 1.19, this.height / 1.81, this.boardScoreBackPaint);
        g.drawString("" + this.score, this.width / 1.19, this.height / 1.81, this.boardScorePaint);
        g.drawString("" + this.score, this.width / 1.19, this.height / 1.5, this.boardScoreBackPaint);
        g.drawString("" + this.score, this.width / 1.19, this.height / 1.5, this.boardScorePaint);
        g.drawImage(Sprites.restartButton, this.matrix, this.width / 6.0, this.height / 1.33, 0.0, this.scale, false);
    }
}
