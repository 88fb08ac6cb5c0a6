/*
 * Data-access contract for WorkSpec records, each addressed by a string id: queries count, list
 * and read work by id, name, tag, state or time, while the other methods insert, update, delete,
 * cancel, store output and change run attempts or period start.
 */
package unnamed;

import androidx.work.Data;
import androidx.work.impl.model.WorkSpec;

import java.util.List;

public interface WorkSpecDao {
    int countWorkByName(String str);

    int countWorkSpecs();

    void deleteById(String str);

    /**
     * The List results are raw, so callers must cast their elements.
     */
    List getAllWorkSpecIds();

    List getEligibleWork(int schedulerLimit);

    List getRunningWork();

    List getInputs(String id);

    List getTagsByWorkId(String id);

    WorkState getStateById(String id);

    WorkSpec getWorkSpec(String id);

    int getRunAttemptCount(String id);

    void setOutputData(String id, Data output);

    List getWorkSpecsBefore(long before);

    List getWorkIdsByTag(String tag);

    List getWorkSpecsByState(int state);

    void insertWorkSpec(WorkSpec workSpec);

    void markCancelled(String id);

    int incrementRunAttempts(String id, long limit);

    boolean hasUnfinishedWork();

    void updateWorkSpec(WorkSpec workSpec);

    int setOutput(WorkState output, String id);

    void setPeriodStartTime(String id, long periodStartTime);
}
