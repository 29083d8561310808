// Stands in for jobsteps.JobStep, an R8-renamed library type known only from MultiLambda kind 12's one call: a step that a JobRunner runs
package jobsteps;

import jobs.JobRunner;

public interface JobStep {
    Object run(JobRunner runner);
}
