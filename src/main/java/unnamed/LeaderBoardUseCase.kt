package unnamed

/** The leaderboard view model's source of reports: ReportDataLoader (fetchReport). */
typealias LeaderBoardUseCase = ReportDataLoader
