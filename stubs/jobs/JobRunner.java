// Stands in for jobs.JobRunner, an R8-renamed library class known only from MultiLambda kind 12's one call: a step run on its runner, its result handed back
package jobs;

import jobsteps.JobStep;

public class JobRunner {
    public static Object run(JobRunner runner, JobStep step) {
        return step.run(runner);
    }
}
