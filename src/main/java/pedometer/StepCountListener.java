/*
 * Receives each new step total from StepCounter's sensor events.
 */
package pedometer;

public interface StepCountListener {
    void onStepCountChanged(int steps);
}
